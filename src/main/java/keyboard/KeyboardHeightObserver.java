package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import io.reactivex.Observable;

/**
 * Reports the soft keyboard's height in pixels (0 when hidden) from layout passes of the
 * activity's content view. Only changes are reported.
 */
public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Listener {
        void onKeyboardHeightChanged(int height);
    }

    private final View rootView;
    private Listener listener;
    private int lastHeight;

    public KeyboardHeightObserver(Activity activity) {
        rootView = activity.findViewById(android.R.id.content);
    }

    public KeyboardHeightObserver start() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return this;
    }

    public KeyboardHeightObserver init() {
        return start();
    }

    public KeyboardHeightObserver setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Observable<Integer> observe() {
        return Observable.create(emitter -> {
            setListener(emitter::onNext).start();
            emitter.setCancellable(() -> rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this));
        });
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        WindowInsets insets = rootView.getRootWindowInsets();
        int navBar = insets != null ? insets.getStableInsetBottom() : 0;
        int height = Math.max(0, rootView.getRootView().getHeight() - visible.bottom - navBar);
        if (height != lastHeight) {
            lastHeight = height;
            if (listener != null) {
                listener.onKeyboardHeightChanged(height);
            }
        }
    }
}
