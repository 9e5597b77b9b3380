package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Hands ten views to the superclass. It stores the materialsList variable but binds nothing from
 * it.
 */
public class MaterialsListBindingImpl extends MaterialsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.iv_sponsor, 5);
        sViewsWithIds.put(R.id.swipe_to_refresh, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.noNotificationReceivedLayout, 8);
        sViewsWithIds.put(R.id.noContentText, 9);
        sViewsWithIds.put(R.id.bar, 10);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MaterialsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MaterialsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. A mismatch throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0, (FontedActionbar) bindings[1], (AppBarLayout) bindings[2], (ProgressBar) bindings[10], (CardView) bindings[4], (CollapsingToolbarLayout) bindings[3], (ImageView) bindings[5], (FontedTextView) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 37 selects materialsList. The argument is cast unchecked, so another type throws
        // ClassCastException, while null passes the cast.
        if (37 == variableId) {
            setMaterialsList((com.belretec.floor.activities.conference.materialsList.MaterialsConferenceView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaterialsList(@Nullable com.belretec.floor.activities.conference.materialsList.MaterialsConferenceView materialsList) {
        // Only stores the reference. No dirty bit or rebind follows, and executeBindings reads no
        // variable.
        this.materialsList = materialsList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, which executeBindings only clears.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
