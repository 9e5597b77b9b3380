/*
 * Binds a list-item layout whose root container, image and text fill slots 0 to 2, and wires the
 * container's click to a CompanyUserViewModel. setViewModel stores the model, sets dirty bit 0x1,
 * notifies and requests a rebind. executeBindings takes a snapshot of the flags under the lock and
 * clears them. If bit 0x1 or the full-invalidation bit 0x2 was set, it installs a shared listener
 * that forwards clicks to the model's onOneToOneMeetingClick, or it installs a null listener when
 * the model is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import viewmodels.CompanyUserViewModel;

public class InviteOneToOneBinding extends ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivInviteToOneToOne, 1);
        viewsWithIds.put(R.id.tvInviteToOneToOne, 2);
    }
    /**
     * Created the first time a non-null view model is bound, then reused and retargeted on every
     * later pass instead of being allocated again.
     */
    @Nullable
    private InviteOneToOneBinding.OneToOneClickListener oneToOneListener;

    public InviteOneToOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root at slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private InviteOneToOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (FontedTextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings installs the click listener even if no
        // view model was ever set.
        invalidateAll();
    }
    /**
     * The -1 is replaced at once by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so a full invalidation
                // always reapplies the listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every other id returns false; a value that is not a CompanyUserViewModel throws
        // ClassCastException.
        if (37 == variableId) {
            setViewModel((CompanyUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CompanyUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed for the next executeBindings.
            dirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts for this variable.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the same lock means a setter that runs after the
            // snapshot sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        CompanyUserViewModel viewModel = this.viewModel;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which is not zero,
        // so this is true; with no bits set it is false and the listener is left alone.
        boolean viewModelChanged = (dirtyFlags & 0x3L) != 0;
        InviteOneToOneBinding.OneToOneClickListener viewModelOnOneToOneMeetingClick = null;

        // A null view model leaves the local listener null, so the container loses its click
        // handler.
        if (viewModelChanged && viewModel != null) {
            if (oneToOneListener == null) {
                oneToOneListener = new InviteOneToOneBinding.OneToOneClickListener();
            }
            // setTarget returns the listener itself for a non-null target, and the if above has
            // already ensured the target is not null.
            viewModelOnOneToOneMeetingClick = oneToOneListener.setTarget(viewModel);
        }
        if (viewModelChanged) {
            // Runs only when a relevant bit was set; passing null removes the earlier handler.
            this.container.setOnClickListener(viewModelOnOneToOneMeetingClick);
        }
    }


    /**
     * One reusable click handler that holds the current view model and forwards clicks to it.
     */
    public static class OneToOneClickListener implements android.view.View.OnClickListener{
        private CompanyUserViewModel value;
        public InviteOneToOneBinding.OneToOneClickListener setTarget(CompanyUserViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller install no handler at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setTarget received a non-null model, so value
            // is set whenever a click arrives.
            this.value.onOneToOneMeetingClick(arg0); 
        }
    }
}
