package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.conference.speakers.SpeakersView;
import com.belretec.officeapp.belretec.R;

/**
 * Binding for the speakers layout. Slots 1–6 come from viewIdToIndex, and slot 0 is the root
 * LinearLayout. No view is bound to the view model, so a bind only clears the flags.
 */
public class SpeakersBindingImpl extends SpeakersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.actionBarLayout, 1);
        viewIdToIndex.put(R.id.swipe_to_refresh, 2);
        viewIdToIndex.put(R.id.no_results_layout, 3);
        viewIdToIndex.put(R.id.tv_placeholder, 4);
        viewIdToIndex.put(R.id.bar, 5);
        viewIdToIndex.put(R.id.recycler_view, 6);
    }

    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    public SpeakersBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                            @NonNull final View root) {
        // 7 is one more than the highest slot, 6. A new id needs a free slot below this count, or
        // the count must grow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                7, includedLayouts, viewIdToIndex));
    }

    private SpeakersBindingImpl(final DataBindingComponent bindingComponent, final View root,
                             final Object[] bindings) {
        super(bindingComponent, root, 0, (com.belretec.floor.views.FontedActionbar) bindings[1],
                (android.widget.ProgressBar) bindings[5], (android.widget.LinearLayout) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2],
                (com.belretec.floor.views.FontedTextView) bindings[4]);
        // Replaced by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        (this.rootLayout = (android.widget.LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            this.setViewModel((SpeakersView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, because
     * executeBindings reads nothing from the view model.
     */
    public void setViewModel(@Nullable final SpeakersView Variable) {
        this.viewModel = Variable;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reads the flags, so clearing them is the whole bind and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
}
