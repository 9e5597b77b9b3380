package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectView;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Binds a ReportRoomDefectView; only the send button uses it. Dirty bits: 0x1 means a new
 * viewModel, 0x2 means a full invalidate.
 */
public class ReportRoomDefectBindingImpl extends ReportRoomDefectBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root and slot 1 the send button. Slots 2..10 hold views without expressions so
     * the superclass receives them; mapBindings is sized 11 to match.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.cb_tv, 3);
        viewIds.put(R.id.cb_board, 4);
        viewIds.put(R.id.cb_flipchart, 5);
        viewIds.put(R.id.cb_teleconference_system, 6);
        viewIds.put(R.id.cb_videoconference_system, 7);
        viewIds.put(R.id.cb_projector, 8);
        viewIds.put(R.id.tv_description, 9);
        viewIds.put(R.id.et_description, 10);
    }

    /**
     * Starts with every bit set, so the first pass treats everything as changed.
     */
    private long dirtyFlags = -1;
    private SendReportClickListener sendReportClickListener;
    @NonNull
    private final LinearLayout rootLayout;

    public ReportRoomDefectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11
                , includes, viewIds));
    }

    private ReportRoomDefectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (FontedButton) bindings[1]
                , (FontedCheckBox) bindings[4]
                , (FontedCheckBox) bindings[5]
                , (FontedCheckBox) bindings[8]
                , (FontedCheckBox) bindings[6]
                , (FontedCheckBox) bindings[7]
                , (FontedCheckBox) bindings[3]
                , (FontedEditText) bindings[10]
                , (FontedTextView) bindings[2]
                , (FontedTextView) bindings[9]
        );
        // The tag only marked the view for mapBindings; it is cleared once the view is found.
        this.sendButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // binding id of the viewModel variable
        if (37 == variableId) {
            setReportRoomDefectView((ReportRoomDefectView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportRoomDefectView(@Nullable ReportRoomDefectView viewModel) {
        this.reportRoomDefectView = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportRoomDefectView viewModel = this.reportRoomDefectView;
        SendReportClickListener viewModelSendReportAndroidViewViewOnClickListener = null;

        // 0x3 means either a new viewModel or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel::onSendReport
                SendReportClickListener viewModelSendReportClickListener = sendReportClickListener;
                // Created on first need and reused on later passes; only its target changes.
                if (viewModelSendReportClickListener == null) {
                    viewModelSendReportClickListener = new SendReportClickListener();
                    this.sendReportClickListener = viewModelSendReportClickListener;
                }
                // Stays null for a null viewModel, which removes the click listener from the
                // button.
                viewModelSendReportAndroidViewViewOnClickListener = viewModelSendReportClickListener.setValue(viewModel);

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.sendButton.setOnClickListener(viewModelSendReportAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class SendReportClickListener implements View.OnClickListener {
        private ReportRoomDefectView value;

        @Override
        public void onClick(View arg0) {
            value.onSendReport(arg0);
        }

        /**
         * Returns null for a null value, so the button gets no listener instead of one that would
         * throw on click.
         */
        public SendReportClickListener setValue(ReportRoomDefectView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
