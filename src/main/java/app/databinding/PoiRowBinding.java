/*
 * Declares the abstract binding base for a point-of-interest row. It keeps final references to its
 * three images, the root and two inner layouts, three text views and a divider, plus a bindable
 * CompanyPoi for a subclass to display. The static inflate methods build the row from the
 * item_poi_row layout and return it typed as this binding, so callers can reach its views without
 * looking them up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class PoiRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageStart;

    @NonNull
    public final AppCompatImageView imageCenter;

    @NonNull
    public final AppCompatImageView imageEnd;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final ConstraintLayout layoutActions;

    @NonNull
    public final FontedTextView textName;

    @NonNull
    public final FontedTextView textCategory;

    @NonNull
    public final FontedTextView textDistance;

    @NonNull
    public final View divider;

    /**
     * It is only declared here, as a protected field that a subclass's bindings can read.
     */
    @Bindable
    protected CompanyPoi mPoi;

    protected PoiRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatImageView imageStart, AppCompatImageView imageCenter, AppCompatImageView imageEnd,
                            LinearLayout layoutRoot, ConstraintLayout layoutInfo, ConstraintLayout layoutActions,
                            FontedTextView textName, FontedTextView textCategory, FontedTextView textDistance, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStart = imageStart;
        this.imageCenter = imageCenter;
        this.imageEnd = imageEnd;
        this.layoutRoot = layoutRoot;
        this.layoutInfo = layoutInfo;
        this.layoutActions = layoutActions;
        this.textName = textName;
        this.textCategory = textCategory;
        this.textDistance = textDistance;
        this.divider = divider;
    }

    @NonNull
    public static PoiRowBinding inflate(@NonNull LayoutInflater inflater) {
        // This convenience overload uses the default binding component from DataBindingUtil, which
        // is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PoiRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a container itself.
        return ViewDataBinding.<PoiRowBinding>inflateInternal(inflater, R.layout.item_poi_row, null, false, component);
    }

}
