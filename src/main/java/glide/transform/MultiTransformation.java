/*
 * Chains one or more transformations into one: transform feeds each result into the next,
 * recycling intermediate resources, and getId joins the member ids, computed once and cached.
 */
package glide.transform;

import com.bumptech.glide.load.engine.Resource;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class MultiTransformation<T> implements Transformation<T> {
  private String id;
  private final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(final Transformation<T>... transformations) {
    super();
    // An empty argument list is rejected; the list view kept is backed by the passed array.
    if (transformations.length >= 1) {
      this.transformations = Arrays.asList(transformations);
      return;
    }
    throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
  }

  @Override public Resource<T> transform(final Resource<T> resource, final int outWidth, final int outHeight) {
    Resource<T> previous = resource;
    final Iterator<? extends Transformation<T>> it = transformations.iterator();
    Resource<T> transformed;
    // E.g. with A then B on input r: A gives a, B gives b, a is recycled and b is returned; a
    // result equal to its input is not recycled.
    for(; it.hasNext(); previous = transformed) {
      transformed = it.next().transform(previous, outWidth, outHeight);
      // Intermediate results are recycled; the original input and the result passed on are kept
      if (previous == null || previous.equals(resource) || previous.equals(transformed)) {
        continue;
      }

      previous.recycle();
    }
    return previous;
  }

  @Override public String getId() {
    // E.g. member ids "a" and "b" give "ab".
    if (id == null) {
      final StringBuilder builder = new StringBuilder();
      final Iterator<? extends Transformation<T>> it = transformations.iterator();
      while (it.hasNext()) {
        builder.append(it.next().getId());
      }
      id = builder.toString();
    }
    return id;
  }
}
