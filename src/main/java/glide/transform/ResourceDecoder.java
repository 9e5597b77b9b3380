package glide.transform;

import com.bumptech.glide.load.engine.j_2;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
  String getId();
  /**
   * Decodes source at the given width and height; may throw IOException.
   */
  j_2<Z> decode(final T source, final int width, final int height) throws IOException;
}
