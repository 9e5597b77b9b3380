package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedSwitch;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.Picker;
import com.belretec.officeapp.belretec.R;

/**
 * Binds the remote work request form. Clicks reach the view model through BindingClickListener callbacks
 * identified by source id.
 */
public class RequestRemoteWorkBindingImpl extends RequestRemoteWorkBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 0 to 5 are not in this map. They are the scroll view, startPicker, the remote work
        // group, endPicker, endGroup and submitButton.
        VIEW_IDS.put(R.id.actionBarLayout, 6);
        VIEW_IDS.put(R.id.start_remote_work_title, 7);
        VIEW_IDS.put(R.id.clDatePickerContainer, 8);
        VIEW_IDS.put(R.id.cb_cyclic, 9);
        VIEW_IDS.put(R.id.end_date_group, 10);
        VIEW_IDS.put(R.id.end_date_title, 11);
        VIEW_IDS.put(R.id.end_date_picker_container, 12);
        VIEW_IDS.put(R.id.reason_label, 13);
        VIEW_IDS.put(R.id.reason_input_layout, 14);
        VIEW_IDS.put(R.id.reason_et, 15);
    }

    @NonNull
    private final ScrollView mScrollView;

    @NonNull
    private final Group mRemoteWorkGroup;

    /**
     * These listeners are created once. Their ids 1 to 3 select the branch in onClick.
     */
    @Nullable
    private final View.OnClickListener mStartDateListener;

    @Nullable
    private final View.OnClickListener mEndDateListener;

    @Nullable
    private final View.OnClickListener mCyclicListener;

    // bit 0: remoteEnabled, bit 1: viewModel, bit 2: dateEnabled, bit 3: full rebind requested
    private long mDirtyFlags = -1L;

    private RequestRemoteWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[6]
                , (FontedButton) bindings[5]
                , (FontedSwitch) bindings[9]
                , (ConstraintLayout) bindings[8]
                , (Picker) bindings[1]
                , (Group) bindings[10]
                , (Picker) bindings[3]
                , (ConstraintLayout) bindings[12]
                , (FontedTextView) bindings[11]
                , (FontedEditText) bindings[15]
                , (FontedTextInputLayout) bindings[14]
                , (FontedTextView) bindings[13]
                , (Group) bindings[4]
                , (FontedTextView) bindings[7]
        );
        this.submitButton.setTag(null);
        this.startPicker.setTag(null);
        this.endPicker.setTag(null);
        this.mScrollView = (ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mRemoteWorkGroup = (Group) bindings[2];
        this.mRemoteWorkGroup.setTag(null);
        this.endGroup.setTag(null);
        setRootTag(root);
        // Created after the view fields are set and before invalidateAll, so the first pass
        // (full-rebind bit 0x8) attaches them.
        mStartDateListener = new BindingClickListener(this, 1);
        mEndDateListener = new BindingClickListener(this, 2);
        mCyclicListener = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids: 14 is remoteEnabled, 1 is viewModel, 15 is dateEnabled. Each setter sends
        // the same id to notifyPropertyChanged. Unknown ids return false.
        if (14 == variableId) {
            setRemoteEnabled((Boolean) variable);
        } else if (1 == variableId) {
            setViewModel((RequestRemoteWorkView) variable);
        } else if (15 == variableId) {
            setDateEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RequestRemoteWorkView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setRemoteEnabled(@Nullable Boolean remoteEnabled) {
        this.remoteEnabled = remoteEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDateEnabled(@Nullable Boolean dateEnabled) {
        this.dateEnabled = dateEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the field once per click. With no view model the click is ignored, and an unknown
        // source id does nothing.
        switch (sourceId) {
            case 1: {
                RequestRemoteWorkView viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onStartDatePickerClicked();
                }
                break;
            }
            case 2: {
                RequestRemoteWorkView viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEndDatePickerClicked();
                }
                break;
            }
            case 3: {
                RequestRemoteWorkView viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRequestRemoteWorkClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean remoteEnabled = this.remoteEnabled;
        RequestRemoteWorkView viewModel = this.viewModel;

        int androidxDatabindingViewDataBindingSafeUnboxRemoteEnabledViewGONEViewVISIBLE = 0;
        boolean vmCheckIfCanMakeRequestForMoreDays = false;
        Boolean dateEnabled = this.dateEnabled;

        int androidxDatabindingViewDataBindingSafeUnboxDateEnabledViewVISIBLEViewGONE = 0;

        // 0x9 means bit 0 (remoteEnabled) or bit 3 (full rebind). safeUnbox turns null into false,
        // so a null remoteEnabled leaves the remote work group VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(remoteEnabled)
            boolean androidxDatabindingViewDataBindingSafeUnboxRemoteEnabled = ViewDataBinding.safeUnbox(remoteEnabled);
            if ((dirtyFlags & 0x9L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxRemoteEnabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(remoteEnabled) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxRemoteEnabledViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRemoteEnabled) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xa means bit 1 (viewModel) or the full-rebind bit. A null view model leaves the end
        // picker disabled.
        if ((dirtyFlags & 0xaL) != 0) {


            if (viewModel != null) {
                // read viewModel.checkIfCanMakeRequestForMoreDays()
                vmCheckIfCanMakeRequestForMoreDays = viewModel.checkIfCanMakeRequestForMoreDays();
            }
        }
        // 0xc means bit 2 (dateEnabled) or the full-rebind bit. The sense is the reverse of
        // remoteEnabled: true shows endGroup, while false or null hides it (GONE).
        if ((dirtyFlags & 0xcL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(dateEnabled)
            boolean androidxDatabindingViewDataBindingSafeUnboxDateEnabled = ViewDataBinding.safeUnbox(dateEnabled);
            if ((dirtyFlags & 0xcL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxDateEnabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(dateEnabled) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxDateEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDateEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(mCyclicListener);
            this.startPicker.setOnClickListener(mStartDateListener);
            this.endPicker.setOnClickListener(mEndDateListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.endPicker.setEnabled(vmCheckIfCanMakeRequestForMoreDays);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mRemoteWorkGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRemoteEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.endGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDateEnabledViewVISIBLEViewGONE);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in all three masks (0x9, 0xa and 0xc), so a full rebind refreshes every
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public RequestRemoteWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus slots 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }
}
