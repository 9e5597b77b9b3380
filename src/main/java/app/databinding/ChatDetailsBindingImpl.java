package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.conference.chatDetails.ChatDetailsView;
import com.belretec.officeapp.belretec.R;

/**
 * Dirty bits: 0x1 viewModel, 0x2 full rebind. Only the send button's click listener depends on
 * data.
 */
public class ChatDetailsBindingImpl extends ChatDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionBarLayout, 2);
        sViewsWithIds.put(R.id.swipeToRefresh, 3);
        sViewsWithIds.put(R.id.rvMessages, 4);
        sViewsWithIds.put(R.id.messageBoxSeparator, 5);
        sViewsWithIds.put(R.id.message_section, 6);
        sViewsWithIds.put(R.id.etTextbox, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // variables
    private ChatDetailsBindingImpl.NewMessageClickListener mViewModelOnNewMessageClickAndroidViewViewAndroidViewView;
    private long mDirtyFlags = -1L;

    public ChatDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root layout, 1 the send button, and 2 to 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belretec.floor.views.FontedActionbar) bindings[2]
            , (com.belretec.floor.views.FontedEditText) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.sendButton.setTag(null);
        // inputBar is slot 0, the same view as root.
        this.inputBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Must match the id passed to notifyPropertyChanged in setViewModel.
        if (37 == variableId) {
            setViewModel((ChatDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatDetailsView viewModel) {
        this.viewModel = viewModel;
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
        ChatDetailsView viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnNewMessageClickAndroidViewViewAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the listener stays null, and the button's click handler is
                // removed.
                if (viewModel != null) {
                    // read viewModel::onNewMessageClick
                    viewModelOnNewMessageClickAndroidViewViewAndroidViewView = (((mViewModelOnNewMessageClickAndroidViewViewAndroidViewView == null) ? (mViewModelOnNewMessageClickAndroidViewViewAndroidViewView = new ChatDetailsBindingImpl.NewMessageClickListener()) : mViewModelOnNewMessageClickAndroidViewViewAndroidViewView).setValue(viewModel));
                }
        }
        // The same listener instance may be set again. It has already been repointed at the
        // current view model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.sendButton.setOnClickListener(viewModelOnNewMessageClickAndroidViewViewAndroidViewView);
        }
    }
    // forwards clicks on the send button to the view model
    public static class NewMessageClickListener implements android.view.View.OnClickListener{
        private ChatDetailsView value;
        public ChatDetailsBindingImpl.NewMessageClickListener setValue(ChatDetailsView value) {
            this.value = value;
            // Returns null for a null model, so the result can go straight to setOnClickListener
            // to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click is forwarded along with the clicked view.
            this.value.onNewMessageClick(arg0);
        }
    }
}
