package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.notificationCreate.NotificationCreateView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Binding for the notification create layout. It wires two click listeners to the view model and
 * rewires them whenever the model changes.
 */
public class NotificationCreateBindingImpl extends NotificationCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 0 to 2 are not in this map. They hold container, saveButton and divider, whose
        // tags the constructor clears.
        VIEW_IDS.put(R.id.actionBarLayout, 3);
        VIEW_IDS.put(R.id.tvSendNotificationTo, 4);
        VIEW_IDS.put(R.id.selectedTags, 5);
        VIEW_IDS.put(R.id.tvMessage, 6);
        VIEW_IDS.put(R.id.tilYourMessage, 7);
        VIEW_IDS.put(R.id.etYourMessage, 8);
        VIEW_IDS.put(R.id.tvExpiresAfter, 9);
        VIEW_IDS.put(R.id.segmentedGroup, 10);
        VIEW_IDS.put(R.id.oneHour, 11);
        VIEW_IDS.put(R.id.eightHour, 12);
        VIEW_IDS.put(R.id.twentyFourHour, 13);
        VIEW_IDS.put(R.id.ivSendIcon, 14);
        VIEW_IDS.put(R.id.ivSendIconPart2, 15);
        VIEW_IDS.put(R.id.tvSend, 16);
    }

    /**
     * Kept across rebinds, so a new view model only swaps the reference inside the same listener
     * object.
     */
    private ChooseTagsListener mChooseTagsListener;

    private SendClickListener mSendClickListener;

    // bit 0: viewModel changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    private NotificationCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[3]
                , (FontedButton) bindings[1]
                , (View) bindings[2]
                , (FontedRadioButton) bindings[11]
                , (FontedEditText) bindings[8]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[0]
                , (FontedRadioButton) bindings[12]
                , (SegmentedGroup) bindings[10]
                , (RecyclerView) bindings[5]
                , (FontedTextInputLayout) bindings[7]
                , (FontedTextView) bindings[9]
                , (FontedTextView) bindings[6]
                , (FontedTextView) bindings[16]
                , (FontedTextView) bindings[4]
                , (FontedRadioButton) bindings[13]
        );
        messageSaveButton.setTag(null);
        divider.setTag(null);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is the viewModel variable id; the same number goes to notifyPropertyChanged. Any
        // other id returns false.
        if (37 == variableId) {
            setViewModel((NotificationCreateView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationCreateView viewModel) {
        this.viewModel = viewModel;
        // Set under the lock that executeBindings uses to read and clear the flags, so the bit
        // cannot be lost between that read and clear.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationCreateView viewModel = this.viewModel;

        ChooseTagsListener ntListener = null;

        SendClickListener sntListener = null;

        // 0x3 means bit 0 (new view model) or bit 1 (full rebind). With a null view model both
        // listeners stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {

            if (mChooseTagsListener == null) {
                mChooseTagsListener = new ChooseTagsListener();
            }
            ntListener = mChooseTagsListener.setViewModel(viewModel);

            if (mSendClickListener == null) {
                mSendClickListener = new SendClickListener();
            }
            sntListener = mSendClickListener.setViewModel(viewModel);
        }
        // Runs even when the view model is null, so the views drop listeners that would still call
        // the previous model.
        if ((dirtyFlags & 0x3L) != 0) {
            messageSaveButton.setOnClickListener(ntListener);
            divider.setOnClickListener(sntListener);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public NotificationCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus slots 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    public static class ChooseTagsListener implements View.OnClickListener {
        private NotificationCreateView mViewModel;

        public ChooseTagsListener setViewModel(NotificationCreateView viewModel) {
            this.mViewModel = viewModel;
            // Returning null for a null model lets setOnClickListener(null) clear the handler.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // mViewModel is non-null whenever this listener is attached, because setViewModel
            // returns this only for a non-null model.
            mViewModel.onClickChooseTags(arg0);
        }
    }

    public static class SendClickListener implements View.OnClickListener {
        private NotificationCreateView mViewModel;

        public SendClickListener setViewModel(NotificationCreateView viewModel) {
            this.mViewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            mViewModel.onClickSendNotification(arg0);
        }
    }
}
