/*
 * Binds two strings to a title/subtitle layout: the title goes to the day label and the subtitle
 * to the month label. Views are mapped into four slots and handed to the base class. Each setter
 * ORs its own bit into mDirtyFlags, and executeBindings snapshots and clears the bits, then
 * rewrites only the labels whose bits are set. Bit 1 is the title, bit 2 the subtitle, and bit 4
 * means refresh both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.officeapp.belretec.R;

public class TitleSubtitleBinding extends ItemMeetingDayIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vHeaderSeparator, 3);
    }

    // set mDirtyFlags to be ~0L (all 1 bits)
    private long mDirtyFlags = -1L;

    public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order rather than the slot order, so slot 2
        // is passed before slot 1.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        // this.root is the inherited field, not the root parameter. Tags are cleared on the three
        // views only after the base has stored them.
        this.root.setTag(null);
        this.dayLabel.setTag(null);
        this.monthLabel.setTag(null);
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
        // Id 5 routes to setTitle and id 6 to setSubtitle. A value that is not a String fails the
        // cast with a ClassCastException.
        if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String subtitle = this.subtitle;
        final java.lang.String title = this.title;

        // Mask 5 is the title bit plus the invalidate bit, and mask 6 is the subtitle bit plus the
        // invalidate bit. Example: after a pass, setTitle alone leaves the flags at 1. 1 & 5 is 1,
        // so the day label is rewritten, while 1 & 6 is 0, so the month label is left as it is.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.dayLabel, title);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.monthLabel, subtitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so the next pass rewrites both labels even if neither setter
            // has been called, using null for any unset string.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

}
