/*
 * Turns a Resource into another for a target width and height.
 */
package glide.transform;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> {
  String getId();
  Resource<T> transform(final Resource<T> resource, final int outWidth, final int outHeight);
}
