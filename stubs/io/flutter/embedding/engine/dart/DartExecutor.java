// Stand-in for Flutter's DartExecutor (io.flutter is not served): gives the engine's messenger, which
// keeps each channel's handler, and records the entry point that the host starts. No Dart runs here:
// a call that the Dart side would make comes in through call(), and is delivered on the platform
// (main) thread, as the engine delivers it.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    /** The handler of each method channel, by the channel's name. */
    public final Map<String, MethodChannel.MethodCallHandler> channels = new HashMap<>();
    private DartEntrypoint entrypoint;

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    /** The entry point that the host started, or null before it starts one. */
    public DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    /** A call of the running Dart code on a channel: the channel's handler gets it on the main thread; with none, the Dart side gets an error. */
    public void call(String channel, MethodCall call, MethodChannel.Result result) {
        if (!isExecutingDart()) {
            throw new IllegalStateException("no Dart code runs on this engine");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            MethodChannel.MethodCallHandler handler = channels.get(channel);
            if (handler == null) {
                result.error("MissingPluginException", "No implementation found for method " + call.method + " on channel " + channel, null);
            } else {
                handler.onMethodCall(call, result);
            }
        });
    }

    /** A Dart function in a bundle of Dart code. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        /** The app's Flutter module: its bundle's main(). */
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
