/*
 * Binds a layout with four option groups, each made of a RelativeLayout, a background ImageView, a
 * foreground ImageView and a label, plus two standalone text views. mapBindings fills a 19-slot
 * array from the id table, and the constructor hands the 18 non-root views to the parent binding,
 * grouped by type. Dirty state is one flag word. The constructor calls invalidateAll, which sets
 * it to 1 and requests a rebind, and executeBindings sets it back to 0 without updating views.
 * setVariable accepts any id and stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class OfficeStatusBinding extends RemoteWorkDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the standalone texts. Each group then takes four consecutive slots
        // (container, background, foreground, label), covering 3 to 18, and slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.tvGoodMorning, 1);
        sViewsWithIds.put(R.id.tvChangeYourStatus, 2);
        sViewsWithIds.put(R.id.rlInOffice, 3);
        sViewsWithIds.put(R.id.ivInTheOfficeBackground, 4);
        sViewsWithIds.put(R.id.ivInOfficeForeground, 5);
        sViewsWithIds.put(R.id.tvInOffice, 6);
        sViewsWithIds.put(R.id.rlRemote, 7);
        sViewsWithIds.put(R.id.ivRemoteBackground, 8);
        sViewsWithIds.put(R.id.ivRemoteForeground, 9);
        sViewsWithIds.put(R.id.tvRemote, 10);
        sViewsWithIds.put(R.id.rlDelegation, 11);
        sViewsWithIds.put(R.id.ivDelegationBackground, 12);
        sViewsWithIds.put(R.id.ivDelegationForeground, 13);
        sViewsWithIds.put(R.id.tvDelegation, 14);
        sViewsWithIds.put(R.id.rlAbsent, 15);
        sViewsWithIds.put(R.id.ivAbsentBackground, 16);
        sViewsWithIds.put(R.id.ivAbsentForeground, 17);
        sViewsWithIds.put(R.id.tvAbsent, 18);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OfficeStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the root plus the 18 ids; the highest slot used is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private OfficeStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come as eight ImageViews, four RelativeLayouts and six FontedTextViews, each
        // type group ordered by id name. For example, bindings[18] is tvAbsent, the first text
        // view. Renumbering the table means updating these indices to match.
        super(bindingComponent, root, 0, (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[9], (RelativeLayout) bindings[15], (RelativeLayout) bindings[11], (RelativeLayout) bindings[3], (RelativeLayout) bindings[7], (FontedTextView) bindings[18], (FontedTextView) bindings[2], (FontedTextView) bindings[14], (FontedTextView) bindings[1], (FontedTextView) bindings[6], (FontedTextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done; setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag word, including the initial -1, reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing, so the result is always true.
        return true;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
