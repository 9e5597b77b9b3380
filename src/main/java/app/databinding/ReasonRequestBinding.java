package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingClickListener;
import app.injection.RemoteWorkRejectActivityView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ReasonRequestBinding extends FormListBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final ScrollView mboundView0;

    static {
        sViewsWithIds.put(R.id.actionBarLayout, 2);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.title, 3);
        sViewsWithIds.put(R.id.team_requests_rv, 4);
        sViewsWithIds.put(R.id.reason_label, 5);
        sViewsWithIds.put(R.id.reason_input_layout, 6);
        sViewsWithIds.put(R.id.reason_et, 7);
    }

    public ReasonRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ScrollView and slot 1 the submit button, both found by layout tags.
        // Slots 2 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReasonRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[2]
            , (FontedButton) bindings[1]
            , (FontedEditText) bindings[7]
            , (FontedTextInputLayout) bindings[6]
            , (FontedTextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (FontedTextView) bindings[3]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is what onClick receives for the submit button. The
        // listener is created before invalidateAll, so it exists on the first executeBindings.
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the view model was replaced, and 0x2 means a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout takes its view model under id 37; other ids return false.
        if (37 == variableId) {
            setViewModel((RemoteWorkRejectActivityView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteWorkRejectActivityView ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener never changes, so it is attached only on a full rebind. A view model change
        // (0x1) needs no view update, because the click reads viewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, so clicks before one is set do nothing.
        RemoteWorkRejectActivityView viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showRejectFailure();
        }
    }
    // -1 marks every binding as dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
