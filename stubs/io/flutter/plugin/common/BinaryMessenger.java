// Stand-in for Flutter's BinaryMessenger (io.flutter is not served): the link that channels are
// named on; with no Dart side, nothing arrives through it.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
