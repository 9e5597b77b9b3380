// Stand-in for Flutter's MethodChannel (io.flutter is not served): a named channel that holds the
// handler answering calls from the Dart side.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
        if (messenger instanceof io.flutter.embedding.engine.dart.DartExecutor) {
            ((io.flutter.embedding.engine.dart.DartExecutor) messenger).channels.put(name, handler);
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
