/*
 * Exposes a screen's toolbar, container, action button, title and footer as typed fields, and
 * declares setSaltoData for supplying its SaltoState. A subclass keeps that state in mSaltoData,
 * with a second bindable Boolean in mEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.salto.SaltoState;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class ToolbarActionBinding extends ViewDataBinding {
    @NonNull
    public final FontedActionbar actionToolbar;
    @NonNull
    public final LinearLayout containerViewGroup;
    @NonNull
    public final FontedButton actionButton;
    @NonNull
    public final FontedTextView titleTextView;
    @NonNull
    public final LinearLayout footer;
    @Bindable
    protected SaltoState mSaltoData;
    /**
     * A boxed Boolean, so it can be null as well as true or false; code reading it must handle
     * null before unboxing.
     */
    @Bindable
    protected Boolean mEnabled;

    protected ToolbarActionBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionToolbar, LinearLayout containerViewGroup, FontedButton actionButton, FontedTextView titleTextView, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionToolbar = actionToolbar;
        this.containerViewGroup = containerViewGroup;
        this.actionButton = actionButton;
        this.titleTextView = titleTextView;
        this.footer = footer;
    }

    public abstract void setSaltoData(@Nullable SaltoState saltoData);
}
