/*
 * Concrete binding for the partners list screen. A static table maps nine view ids to slot
 * numbers, mapBindings fills a ten-slot array from the view tree, and the private constructor
 * hands the typed slots to PartnersListFragmentBinding. State lives in mDirtyFlags, guarded by
 * synchronized (this): invalidateAll marks it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belretec.floor.activities.conference.partnersList.PartnersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class PartnersListBinding extends PartnersListFragmentBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Values are indices into the bindings array. Slot 0 holds the root, so the ids take 1 to
        // 9, and each must stay below the 10 passed to mapBindings. For example, R.id.bar maps to
        // 9, which the constructor casts to ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.iv_sponsor, 4);
        sViewsWithIds.put(R.id.swipe_to_refresh, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.noNotificationReceivedLayout, 7);
        sViewsWithIds.put(R.id.tv_no_partners, 8);
        sViewsWithIds.put(R.id.bar, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    private PartnersListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        // Casts follow the superclass parameter order, not slot order; bindings[9] comes third
        // because the ProgressBar parameter precedes CollapsingToolbarLayout. Reordering would
        // throw ClassCastException or wire the wrong field.
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[1]
                , (AppBarLayout) bindings[2]
                , (ProgressBar) bindings[9]
                , (CollapsingToolbarLayout) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (FontedTextView) bindings[8]
        );

        this.mDirtyFlags = -1L;

        // The root RelativeLayout has no id entry and sits in slot 0. Its tag is cleared before
        // setRootTag records this binding on the root view.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable is not handled. A value of
        // the wrong type for id 37 throws ClassCastException in the cast.
        if (37 == variableId) {

            setPresenter((PartnersView) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PartnersView Presenter) {

        // Stores the presenter in the field inherited from PartnersListFragmentBinding; no rebind
        // is requested here.
        this.presenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public PartnersListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private long mDirtyFlags = 0L;

}
