package imaging;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image request helpers for recycled rows.
 */
public final class ImageRequests {
    private ImageRequests() {
    }

    /**
     * Cancels the load still running for the view, so a recycled row never shows the previous
     * item's image.
     */
    public static void clear(ImageView view) {
        Glide.clear(view);
    }
}
