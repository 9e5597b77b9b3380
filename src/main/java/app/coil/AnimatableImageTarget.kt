/*
 * Coil request target that shows placeholder, result and error images in a view and runs an
 * animated drawable only while its lifecycle owner is started. Each request callback goes through
 * showImage, which stops the outgoing animation, stores the new drawable and then applies the
 * current running state. The lifecycle onStart and onStop flip isRunning and apply it again.
 * Subclasses decide where the drawable is kept.
 */
package app.coil

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil3.Image
import coil3.asDrawable
import coil3.transition.TransitionTarget

abstract class AnimatableImageTarget<out T : View> : ViewTarget<T>,
    TransitionTarget, DefaultLifecycleObserver {
    /**
     * Starts false, so an image shown before the owner reaches onStart stays still until then.
     */
    private var isRunning = false

    abstract override val drawable: Drawable?

    abstract fun setDrawable(drawable: Drawable?)

    /** Starts or stops the current [Animatable] drawable to match [isRunning]. */
    protected fun updateAnimation() {
        // A null or non-animatable drawable is left untouched.
        val drawable = drawable as? Animatable ?: return
        if (isRunning) drawable.start() else drawable.stop()
    }

    /** Set the image. */
    protected fun showImage(image: Image?) {
        // A null image clears the drawable.
        val drawable = image?.asDrawable(view.resources)

        (this.drawable as? Animatable)?.stop()
        setDrawable(drawable)
        updateAnimation()
    }

    // DefaultLifecycleObserver:

    override fun onStart(owner: LifecycleOwner) {
        isRunning = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isRunning = false
        updateAnimation()
    }

    // RequestTarget:

    override fun onStart(placeholder: Image?) {
        showImage(placeholder)
    }

    override fun onSuccess(result: Image) {
        showImage(result)
    }

    override fun onError(error: Image?) {
        showImage(error)
    }
}
