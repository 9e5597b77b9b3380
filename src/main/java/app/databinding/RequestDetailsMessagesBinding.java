/*
 * Binds the 24-view request details layout to a RequestDetailsView. setRequestDetailsViewModel
 * stores the view, sets bit 0x1 and requests a rebind. executeBindings then takes the request from
 * getRequest, writes its office name into amountText and points sendButton at a reusable listener
 * that forwards clicks to onNewMessageClick. The other views are passed to the
 * RequestDetailsBinding base as fields and are not bound here. Access to the dirty flags is
 * serialized on the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class RequestDetailsMessagesBinding extends RequestDetailsBinding  {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionBarLayout, 3);
        sViewsWithIds.put(com.karumi.dexter.R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tvTopicName, 5);
        sViewsWithIds.put(R.id.llStatusChip, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.ivStatusChevron, 8);
        sViewsWithIds.put(R.id.ivPhoto, 9);
        sViewsWithIds.put(R.id.tvPersonLabel, 10);
        sViewsWithIds.put(R.id.llAssignedPersonChip, 11);
        sViewsWithIds.put(R.id.ivAssignedPersonAvatar, 12);
        sViewsWithIds.put(R.id.tvAssignedPerson, 13);
        sViewsWithIds.put(R.id.ivAssignedPersonChevron, 14);
        sViewsWithIds.put(R.id.tvCommunicationHeader, 15);
        sViewsWithIds.put(R.id.swipe_to_refresh, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.clInputLayout, 18);
        sViewsWithIds.put(R.id.llIssueClosed, 19);
        sViewsWithIds.put(R.id.ivIssueClosed, 20);
        sViewsWithIds.put(R.id.tvIssueClosed, 21);
        sViewsWithIds.put(R.id.etTextbox, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
    }

    // listeners
    @Nullable
    private RequestDetailsMessagesBinding.NewMessageClickListener mNewMessageTextbox;

    private RequestDetailsMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. The arguments follow the order of the
        // base constructor, not the order of the slot numbers.
        super(bindingComponent, root, 0, (FontedActionbar) bindings[3], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[0], (FontedEditText) bindings[22], (ImageButton) bindings[2],
                (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[20],
                (ShapeableImageView) bindings[9], (ImageView) bindings[8], (ConstraintLayout) bindings[18],
                (LinearLayout) bindings[19], (LinearLayout) bindings[6], (ProgressBar) bindings[23],
                (RecyclerView) bindings[17], (NestedScrollView) bindings[4], (SwipeRefreshLayout) bindings[16],
                (FontedTextView) bindings[13], (FontedTextView) bindings[15], (FontedTextView) bindings[21],
                (FontedTextView) bindings[1], (FontedTextView) bindings[10], (FontedTextView) bindings[7],
                (FontedTextView) bindings[5]);
        // Clears the binding tags on the three views that were found by tag.
        this.bodyLayout.setTag(null);
        this.sendButton.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted, cast to RequestDetailsView. Other ids return false.
        if (37 == variableId) {
            setRequestDetailsViewModel((com.belretec.floor.activities.requestDetails.RequestDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestDetailsViewModel(@Nullable com.belretec.floor.activities.requestDetails.RequestDetailsView RequestDetailsView) {
        this.requestDetailsViewModel = RequestDetailsView;
        synchronized(this) {
            // Bit 0x1 marks a new view model and is set under the lock so that an ongoing
            // executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All results default to null, so with no view model the pass writes null text and
        // installs no click handler.
        java.lang.String viewModelOfficeName = null;
        com.belretec.floor.activities.requestDetails.RequestDetailsView requestDetailsView = requestDetailsViewModel;
        com.belretec.floor.models.ReportRequest viewModel = null;
        RequestDetailsMessagesBinding.NewMessageClickListener requestDetailsViewOnNewMessageClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The request and the listener are produced only when the view model exists.
                if (requestDetailsView != null) {
                    // read viewModel
                    viewModel = requestDetailsView.getRequest();

                            if ((dirtyFlags & 0x3L) != 0) {
                                // The listener is created once and then given a new target on each
                                // pass.
                                if(mNewMessageTextbox == null) {
                                    mNewMessageTextbox = new RequestDetailsMessagesBinding.NewMessageClickListener();
                                }
                                requestDetailsViewOnNewMessageClick = mNewMessageTextbox.setValue(requestDetailsView);
                            }
                }


                // A null request leaves the office name null even when a view model is present.
                if(viewModel != null) {
                    // read viewModel.officeName
                    viewModelOfficeName = viewModel.getOfficeName();
                }
        }
        // Both writes run together whenever bit 0x1 or 0x2 is set. For example, the constructor's
        // 0x2 pass sets a null listener and null text before any view model arrives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sendButton.setOnClickListener(requestDetailsViewOnNewMessageClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelOfficeName);
        }
    }

    public RequestDetailsMessagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Forwards sendButton clicks to onNewMessageClick on the stored view.
     */
    public static class NewMessageClickListener implements android.view.View.OnClickListener{
        private com.belretec.floor.activities.requestDetails.RequestDetailsView value;
        @Override
        public void onClick(View view) {
            this.value.onNewMessageClick(view); 
        }
        public RequestDetailsMessagesBinding.NewMessageClickListener setValue(com.belretec.floor.activities.requestDetails.RequestDetailsView value) {
            this.value = value;
            // Returns null for a null target, so the click handler is removed rather than left
            // with no target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh and is kept separate from the setter's bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
