// Stand-in for Flutter's DartExecutor (io.flutter is not served): gives the engine's messenger, which
// keeps each channel's handler; the Dart side (none runs here) would call them through it.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    /** The handler of each method channel, by the channel's name. */
    public final Map<String, MethodChannel.MethodCallHandler> channels = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }
}
