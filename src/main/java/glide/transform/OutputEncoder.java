/*
 * Writes a value to a stream, reporting success as a boolean.
 */
package glide.transform;

import java.io.OutputStream;

public interface OutputEncoder<T> {
  String getId();
  boolean encode(final T input, final OutputStream outputStream);
}
