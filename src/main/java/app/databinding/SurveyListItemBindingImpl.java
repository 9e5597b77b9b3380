package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.SurveyListItemModel;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Concrete binding for one survey list row. Only the title is driven by data, and it shows the
 * item's name.
 */
public class SurveyListItemBindingImpl extends SurveyListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 (root) and slot 1 (title)
     * carry no entry because they are located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivChecked, 2);
        viewsWithIds.put(R.id.ivCircle, 3);
    }

    /**
     * Bit 0x1 means the item changed and 0x2 means invalidate all. The constructor's invalidateAll
     * call replaces this initial value with 0x2.
     */
    private long dirtyFlags = -1L;

    public SurveyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title, and the two image views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SurveyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (FontedTextView) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The binding watches no observable fields because its local field count is 0. A field-change
     * callback therefore never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int mLocalFieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the item variable's id. Any other id returns false. A value of the wrong type
        // throws on the cast.
        if (31 == variableId) {
            setItem((SurveyListItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, then sets bit 0x1 under the same lock that executeBindings uses to read and
     * clear the flags.
     */
    @Override
    public void setItem(@Nullable SurveyListItemModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // mid-pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SurveyListItemModel item = this.item;
        java.lang.String surveyItemName = null;

        // 0x3 covers an item change (0x1) and a full invalidate (0x2). With a null item the name
        // stays null, and the title is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                surveyItemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, surveyItemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
