package glide.transform;

import com.bumptech.glide.load.engine.Resource;

/**
 * An OutputEncoder over Resource values, so encode receives the wrapped resource.
 */
public interface ResourceEncoder<T> extends OutputEncoder<Resource<T>> {
}
