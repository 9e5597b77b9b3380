package glide.transform;

import com.bumptech.glide.load.engine.j_2;

public interface Transformation<T> {
  String getId();
  /**
   * MultiTransformation chains these and recycles each intermediate result.
   */
  j_2<T> transform(final j_2<T> resource, final int outWidth, final int outHeight);
}
