/*
 * Holds the views of one row of the item_poi_list layout. The row has a header band with its own
 * background view and text, and a row section with name, detail, capacity and availability text
 * plus their icons. It declares no bindable variable, so all content is written into these fields
 * directly by whoever holds the binding. Rows are created through the inflate pair, which follows
 * the standard LayoutInflater rules for root and attachToRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class PoiListItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatImageView capacityIcon;
    @NonNull
    public final ImageView backgroundIcon;
    @NonNull
    public final ImageView availabilityIcon;
    @NonNull
    public final LinearLayout iconsLayout;
    @NonNull
    public final ConstraintLayout rowLayout;
    @NonNull
    public final FontedTextView headerText;
    @NonNull
    public final FontedTextView availabilityText;
    @NonNull
    public final FontedTextView detailText;
    @NonNull
    public final FontedTextView capacityText;
    @NonNull
    public final FontedTextView nameText;
    @NonNull
    public final View headerBackground;

    /**
     * Twelve views are stored, mixing ConstraintLayout, LinearLayout, image and text types.
     * headerBackground is held as a plain View, so only View methods are available on it without a
     * cast. Several parameters share a type, so swapping two of them still compiles but wires the
     * wrong view.
     */
    protected PoiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout headerLayout, AppCompatImageView capacityIcon, ImageView backgroundIcon
            , ImageView availabilityIcon, LinearLayout iconsLayout, ConstraintLayout rowLayout
            , FontedTextView headerText, FontedTextView availabilityText, FontedTextView detailText
            , FontedTextView capacityText, FontedTextView nameText, View headerBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.capacityIcon = capacityIcon;
        this.backgroundIcon = backgroundIcon;
        this.availabilityIcon = availabilityIcon;
        this.iconsLayout = iconsLayout;
        this.rowLayout = rowLayout;
        this.headerText = headerText;
        this.availabilityText = availabilityText;
        this.detailText = detailText;
        this.capacityText = capacityText;
        this.nameText = nameText;
        this.headerBackground = headerBackground;
    }

    @NonNull
    public static PoiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root with attachToRoot false lets root supply layout parameters for
        // the row while leaving it detached, as RecyclerView expects of the rows it manages.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PoiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_poi_list as requested and returns the binding for the new
        // view tree, typed as PoiListItemBinding through its generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_poi_list, root, attachToRoot, component);
    }


}
