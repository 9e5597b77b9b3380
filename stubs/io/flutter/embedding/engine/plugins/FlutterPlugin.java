// Stand-in for Flutter's FlutterPlugin (io.flutter is not served): a plugin attached to an engine.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    interface FlutterPluginBinding {
        Context getApplicationContext();

        BinaryMessenger getBinaryMessenger();
    }
}
