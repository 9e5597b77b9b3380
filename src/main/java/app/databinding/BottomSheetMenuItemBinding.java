/*
 * Holds the views of one bottom-sheet menu item (divider, icon, label) and declares a bindable
 * title and selected state that a concrete subclass fills in. The static inflate methods build it
 * from the item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class BottomSheetMenuItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FontedTextView labelText;

    @Bindable
    protected String menuTitle;

    @Bindable
    protected boolean selected;

    protected BottomSheetMenuItemBinding(Object bindingComponent, View root, int localFieldCount, View divider, ImageView iconImage, FontedTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @NonNull
    public static BottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default binding component, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the menu item layout and returns its binding; with attachToRoot
        // true the view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_sheet_dialog_menu, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract: the subclass stores the title and decides when the label view is refreshed.
     */
    public abstract void setMenuTitle(@Nullable String menuTitle);

    public abstract void setSelected(boolean selected);
}
