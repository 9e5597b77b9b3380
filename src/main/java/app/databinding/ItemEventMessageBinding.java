/*
 * Binds the event message list item, whose eighteen views are found through an id table, while
 * keeping no data variables of its own. The public constructor calls mapBindings to fill a 19-slot
 * array and then hands the array to the private constructor. The private constructor casts each
 * slot into the superclass's view fields. After that, the dirty-flag methods only track whether a
 * rebind is pending, because executeBindings has nothing to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ItemEventMessageBinding extends RequestMessageListItemBinding  {

    /**
     * The value is null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps each view id to its slot in the bindings array, using slots 1 through
        // 18. Slot 0 is left for the root layout, so the array must be sized at 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLayoutCategory, 1);
        sViewsWithIds.put(R.id.tvCategory, 2);
        sViewsWithIds.put(R.id.tvCategoryName, 3);
        sViewsWithIds.put(R.id.llLayoutOwner, 4);
        sViewsWithIds.put(R.id.tvPersonTitle, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.ivEdit, 7);
        sViewsWithIds.put(R.id.llEditUser, 8);
        sViewsWithIds.put(R.id.tvUsername, 9);
        sViewsWithIds.put(R.id.tvUserdesc, 10);
        sViewsWithIds.put(R.id.llLayoutEvent, 11);
        sViewsWithIds.put(R.id.tvEvent, 12);
        sViewsWithIds.put(R.id.tvEventDate, 13);
        sViewsWithIds.put(R.id.flBaseLayout, 14);
        sViewsWithIds.put(R.id.llMessageLayout, 15);
        sViewsWithIds.put(R.id.tvAuthor, 16);
        sViewsWithIds.put(R.id.tvDate, 17);
        sViewsWithIds.put(R.id.tvMessage, 18);
    }
    /**
     * The root of the layout, cast from slot 0.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    /**
     * The number 19 is the size of the bindings array: one root slot plus the eighteen id slots.
     */
    public ItemEventMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 passed to the superclass matches onFieldChange, which tracks no
     * observable fields. Each cast must match the type of the view at that id. If a layout element
     * changes type, the cast throws ClassCastException here.
     */
    private ItemEventMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[15]
            , (FontedTextView) bindings[16]
            , (FontedTextView) bindings[2]
            , (FontedTextView) bindings[3]
            , (FontedTextView) bindings[17]
            , (FontedTextView) bindings[12]
            , (FontedTextView) bindings[13]
            , (FontedTextView) bindings[18]
            , (FontedTextView) bindings[5]
            , (FontedTextView) bindings[10]
            , (FontedTextView) bindings[9]
        );
        // The tag on the root layout is cleared, and setRootTag links the root view to this
        // binding. invalidateAll then schedules the first bind pass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The pass only resets the flag because no view receives a value from a variable.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Setting bit 0 makes hasPendingBindings return true until the next executeBindings, which
     * requestRebind schedules.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * The method always returns false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
