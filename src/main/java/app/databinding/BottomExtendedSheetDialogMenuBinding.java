/*
 * Binds one menu row layout: an icon, title and subtitle texts, a divider and their container,
 * plus three bindable values for title, subtitle and highlighted state. Callers create it with the
 * static inflate. That method resolves the item_bottom_extended_sheet_dialog_menu layout through
 * ViewDataBinding.inflateInternal and casts the result to this type. The three abstract setters
 * then push values that a concrete subclass applies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class BottomExtendedSheetDialogMenuBinding extends ViewDataBinding {

    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    /**
     * A primitive boolean, so it starts false and can never be null, unlike the two String values
     * beside it.
     */
    @Bindable
    protected boolean highlighted;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedTextView subtitleText;

    @NonNull
    public final View divider;

    protected BottomExtendedSheetDialogMenuBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, ConstraintLayout container,
        FontedTextView titleText, FontedTextView subtitleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHighlighted(boolean highlighted);

    /**
     * Convenience overload that fills in DataBindingUtil's default component. With attachToRoot
     * true the inflated row is added to root; otherwise root only supplies layout parameters and
     * may be null.
     */
    @NonNull
    public static BottomExtendedSheetDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomExtendedSheetDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout is bound to this class; the method is marked
        // deprecated, and the three-argument form reaches it with the default component.
        return (BottomExtendedSheetDialogMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_extended_sheet_dialog_menu, root, attachToRoot, component);
    }
}
