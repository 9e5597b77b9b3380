// Stand-in for Flutter's FlutterEngine (io.flutter is not served). A plain stand-in of the host
// engine: it runs no Dart code and only carries the messenger that channels are set up on.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
