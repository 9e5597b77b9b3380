/*
 * Binds the profile header layout, which has no bound variables. Each view is located once through
 * mapBindings and handed to the ItemUserProfileBinding superclass; after that, every binding pass
 * only clears the dirty flag. Ten views are found by id through sViewsWithIds, and the root
 * RelativeLayout takes slot 0, giving eleven slots in all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ProfileHeaderBinding extends ItemUserProfileBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerBackgroundImage, 1);
        sViewsWithIds.put(R.id.headerImageLayout, 2);
        sViewsWithIds.put(R.id.headerUserAvatarImageView, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.tv_company, 8);
        sViewsWithIds.put(R.id.tv_presence, 9);
        sViewsWithIds.put(R.id.tv_role, 10);
    }

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slot 0 for the root plus slots 1 to 10 assigned by id above. The
        // private constructor relies on these slot numbers for its casts, so the map and the casts
        // must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (CircularImageView) bindings[3]
                , (LinearLayout) bindings[5]
                , (FontedTextView) bindings[8]
                , (FontedTextView) bindings[7]
                , (FontedTextView) bindings[9]
                , (FontedTextView) bindings[10]
                , (FontedTextView) bindings[6]
        );
        // Clears the binding tag that mapBindings left on layoutTop, then marks the binding dirty
        // so that exactly one pass runs.
        this.layoutTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable to track; hasPendingBindings
            // reports true until executeBindings resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; the pass only resets the flag, so hasPendingBindings
        // returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
