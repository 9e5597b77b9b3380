/*
 * Binds one notification tag list row. mapBindings fills a four-slot array with the root and three
 * id-mapped views, and the private constructor casts those slots into the parent's fields. The
 * item can be set directly or by setVariable with id 20. executeBindings only clears the dirty
 * flags, so no view is updated from the item here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.NotificationTagListItem;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ItemNotificationTagBindingImpl extends NotificationTagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a binding pass stays pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root ConstraintLayout; iv_photo goes to 1, ivChecked to 2 and tv_username
        // to 3, matching the casts in the private constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.ivChecked, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
    }


    public ItemNotificationTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 is the array size: the root plus the three ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemNotificationTagBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (CircularImageView) bindings[1], (FontedTextView) bindings[3]);
        this.itemLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 20 returns false and leaves item unchanged.
        if (20 != variableId) {
            return false;
        }
        setItem((NotificationTagListItem) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable NotificationTagListItem item) {
        // Only stores the item; no dirty bit or rebind follows.
        this.item = item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all earlier bits with 2, which is nonzero, so hasPendingBindings returns
            // true until the requested pass runs executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
