package glide.transform;

import com.bumptech.glide.load.engine.j_2;

/**
 * An OutputEncoder over j_2 values, so encode receives the wrapped resource.
 */
public interface ResourceEncoder<T> extends OutputEncoder<j_2<T>> {
}
