/*
 * Binds a picker dialog layout (a root layout and a search layout, a search icon and field, a
 * person ListView and a divider) and can inflate it from the dialog_one_to_one_picker layout
 * resource. The one-argument inflate delegates to the deprecated two-argument one with the default
 * component, and that overload builds the binding through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.dialogs.OneToOnePersonPickerDialog;
import com.belretec.floor.views.FontedEditText;
import com.belretec.officeapp.belretec.R;

public abstract class DialogOneToOnePickerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final ListView personList;

    @NonNull
    public final FontedEditText searchView;

    @NonNull
    public final View divider;

    @Bindable
    protected OneToOnePersonPickerDialog picker;

    protected DialogOneToOnePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView searchIcon, ConstraintLayout searchLayout, ListView personList, FontedEditText searchView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.personList = personList;
        this.searchView = searchView;
        this.divider = divider;
    }

    public abstract void setPicker(@Nullable OneToOnePersonPickerDialog picker);

    @NonNull
    public static DialogOneToOnePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set globally, which
        // is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOneToOnePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent and attachToRoot false, so the root is left detached for the
        // caller to place. Without a parent, LayoutInflater cannot build layout params from the
        // root's layout_ attributes.
        return ViewDataBinding.<DialogOneToOnePickerBinding>inflateInternal(inflater, R.layout.dialog_one_to_one_picker, null, false, component);
    }
}
