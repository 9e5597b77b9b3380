/*
 * Binds the fragment_reservation_list layout: a progress bar, an empty-state image and text, a
 * root layout, two SwipeRefreshLayouts, a RecyclerView and a switch. The static inflate methods
 * create the view tree and this binding together without a parent, leaving the caller to place the
 * root view. No bindable variable is declared, so callers drive these views directly through the
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.views.FontedSwitch;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ReservationListBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar bar;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayoutEmpty;
    @NonNull
    public final RecyclerView reservationsRv;
    @NonNull
    public final FontedSwitch showDeletedSwitch;
    @NonNull
    public final FontedTextView emptyText;

    protected ReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar bar, ImageView emptyImage, ConstraintLayout rootLayout,
            SwipeRefreshLayout refreshLayout, SwipeRefreshLayout refreshLayoutEmpty,
            RecyclerView reservationsRv, FontedSwitch showDeletedSwitch, FontedTextView emptyText) {
        // The base constructor runs first. The eight view references are then stored in final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);

        this.bar = bar;
        this.emptyImage = emptyImage;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.refreshLayoutEmpty = refreshLayoutEmpty;
        this.reservationsRv = reservationsRv;
        this.showDeletedSwitch = showDeletedSwitch;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ReservationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the globally installed default binding component, which is null unless the app set
        // one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReservationListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot set to false, the layout_ attributes on the root are
        // dropped. The cast holds only while fragment_reservation_list is bound to
        // ReservationListBinding.
        return (ReservationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation_list,
                null, false, bindingComponent);
    }
}
