/*
 * Binds a person picker dialog layout to its OneToOnePersonPickerDialog so that tapping the search
 * icon dismisses the dialog. The constructor creates one click callback with id 1 that routes back
 * to onClick here. executeBindings attaches that callback to the search icon only on a full
 * refresh (bit 0x2), which invalidateAll sets, so setPicker alone does not reattach it. onClick
 * reads the picker field at click time, so the picker dismissed is the one most recently set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.dialogs.OneToOnePersonPickerDialog;
import com.belretec.floor.views.FontedEditText;
import com.belretec.officeapp.belretec.R;
import callback.BindingClickListener;

public class OneToOnePersonPickerBinding extends DialogOneToOnePickerBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.vDivider, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    /**
     * Created once in the constructor and reused on every full refresh, so each refresh attaches
     * the same listener instance.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;
    private long dirtyFlags = -1L;

    public OneToOnePersonPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OneToOnePersonPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ListView) bindings[5]
                , (FontedEditText) bindings[3]
                , (View) bindings[4]
        );
        this.searchIcon.setTag(null);
        this.searchLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted. Any other id returns false.
        if (13 == variableId) {
            setPicker((OneToOnePersonPickerDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPicker(@Nullable OneToOnePersonPickerDialog Picker) {
        this.picker = Picker;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchIcon.setOnClickListener(this.callback);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        androidx.fragment.app.DialogFragment picker = this.picker;
        if (picker != null) {
            picker.dismiss();
        }
    }
}
