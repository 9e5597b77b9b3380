/*
 * Binds a section header row with a title, a subtitle and a highlight flag. Each setter stores its
 * value, sets its own dirty bit, notifies listeners and requests a rebind. executeBindings() then
 * updates only the views whose bit, or the full-rebind bit 0x8, is set. The title and subtitle are
 * stored in crossed fields, and executeBindings() crosses them back when writing, so each value
 * reaches the view of its own name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ItemSectionHeaderBinding extends BottomExtendedSheetDialogMenuBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Only the separator has an id entry. Slots 0 to 3 (container, texts and icon) are found
        // by tag.
        viewIds.put(R.id.vSeparator, 4);
    }

    /**
     * Bit 0x1 is setSubtitle, 0x2 is setTitle, 0x4 is setHighlighted, and 0x8 is a full rebind
     * from invalidateAll().
     */
    private long dirtyFlags = -1L;

    public ItemSectionHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private ItemSectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (FontedTextView) bindings[2]
                , (FontedTextView) bindings[1]
                , (View) bindings[4]
        );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // This resets the flags to 0x8. Every mask in executeBindings() includes 0x8, so the first
        // pass sets the icon and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setSubtitle((String) variable);
        } else if (8 == variableId) {
            setTitle((String) variable);
        } else if (29 == variableId) {
            // The Boolean is unboxed for setHighlighted, so passing null here throws a
            // NullPointerException.
            setHighlighted((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The title is kept in the subtitle field. executeBindings() writes that field to titleText, so setTitle
        // still fills titleText.
        this.subtitle = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // The subtitle goes into the title field, which executeBindings() writes to subtitleText.
        this.title = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All three fields are read on every pass, even when their bits are clear.
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        boolean highlighted = this.highlighted;
        // 0xc is 0x4 or 0x8. Example: after only setHighlighted(false), the flags are 0x4. The
        // icon becomes INVISIBLE and keeps its space, while 0x4 & 0xa and 0x4 & 0x9 are both 0, so
        // neither text is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.icon.setVisibility(highlighted ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // 0xa is 0x2 (setTitle) or 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        // 0x9 is 0x1 (setSubtitle) or 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }
}
