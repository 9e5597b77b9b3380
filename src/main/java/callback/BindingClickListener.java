package callback;

import android.view.View;

/**
 * Click listener that a binding sets on its views. A click is handed to the binding's callback with
 * the id this listener was made with, so one callback can tell its views apart.
 */
public final class BindingClickListener implements View.OnClickListener {

    private final ClickCallback callback;

    private final int sourceId;

    public BindingClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }

    /** The same callback under the name some bindings use. */
    public interface Listener extends ClickCallback {
    }
}
