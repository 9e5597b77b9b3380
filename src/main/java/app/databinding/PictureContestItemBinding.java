/*
 * Binds a picture contest item layout, mapping its picture and accepted-badge views and holding a
 * PictureContestImage, but no expression feeds those views. setImage only stores the value, and
 * executeBindings only clears the dirty flags. The root RelativeLayout is kept in a private field
 * here because it is not among the views passed to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.PictureContestImage;
import com.belretec.officeapp.belretec.R;

public class PictureContestItemBinding extends ItemPictureContestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_picture, 1);
        sViewsWithIds.put(R.id.llAccepted, 2);
        sViewsWithIds.put(R.id.iv_accepted_background, 3);
        sViewsWithIds.put(R.id.iv_accepted, 4);
    }

    /**
     * Root view from slot 0. It is held here because the parent constructor receives only the four
     * child views.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public PictureContestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PictureContestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted. Any other id returns false.
        if (25 == variableId) {
            setImage((PictureContestImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable PictureContestImage Image) {
        this.image = Image;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, so hasPendingBindings stays true until executeBindings runs and clears
            // it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
