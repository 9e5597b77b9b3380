/*
 * Holds a single final LinearLayout root reference and no bindable variables, so the binding only
 * gives typed access to that root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLinearLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    protected SimpleLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
