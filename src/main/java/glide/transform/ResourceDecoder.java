/*
 * Decodes a source into a sized Resource; decode may throw IOException.
 */
package glide.transform;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
  String getId();
  Resource<Z> decode(final T source, final int width, final int height) throws IOException;
}
