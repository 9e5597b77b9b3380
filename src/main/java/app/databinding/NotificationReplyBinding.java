/*
 * Binds a reply screen's views to a NotificationDetailsView. The public constructor maps the
 * inflated view tree into a ten-slot array, and the private constructor passes those views to the
 * parent binding and schedules a first bind. executeBindings then copies the author name, relative
 * date and text into three labels and wires the save button to a reusable ReplyClickListener. A
 * long of dirty bits, guarded by synchronizing on the binding, records what needs rebinding:
 * setNotification sets 0x1, invalidateAll sets 0x2, and executeBindings reads and clears them
 * before doing any work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.activities.notificationDetails.NotificationDetailsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class NotificationReplyBinding extends NotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 5 to 9 of the bindings array; slots 0 to 4 are absent from this map,
     * and the constructor resets their tags after casting them.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private ReplyClickListener replyListener;
    /**
     * Starts with all bits set so hasPendingBindings reports true before the first bind; the
     * invalidateAll call in the constructor then narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    private NotificationReplyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FontedActionbar) bindings[5], (FontedButton) bindings[4]
                , (FontedEditText) bindings[9], (FontedTextInputLayout) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[0]
                , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (FontedTextView) bindings[6]);
        // Resets the tags of the views taken from slots 0 to 4 to null once the parent holds them;
        // setRootTag then associates this binding with the root view.
        this.saveButton.setTag(null);
        this.detailsContainer.setTag(null);
        this.detailLabelOne.setTag(null);
        this.detailLabelTwo.setTag(null);
        this.detailLabelThree.setTag(null);
        setRootTag(view);
        // Marks everything dirty and requests a rebind, so the labels and button are filled on the
        // first pass even before a notification is set; with no notification they are set to null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (37 == variableId) {
            setNotification((NotificationDetailsView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotification(@Nullable NotificationDetailsView viewModel) {
        this.notification = viewModel;
        // Sets bit 0x1 under the same lock executeBindings uses to read and clear the flags, so a
        // change made while a bind is running stays pending for the next one.
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplyClickListener viewModelOnClickReplyNotificationAndroidViewViewAndroidViewViewOnClickListener = null;
        String viewModelText = null;
        NotificationDetailsView viewModel = notification;
        CharSequence viewModelRelativeDate = null;
        String viewModelAuthorName = null;

        // Mask 0x3 covers both the notification bit 0x1 and the invalidate bit 0x2; for example,
        // after setNotification alone the flags are 0x1, 0x1 & 0x3 is 1, so the values are read.
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel != null) {
                viewModelText = viewModel.getText();
                viewModelRelativeDate = viewModel.getRelativeDate();
                // One ReplyClickListener is created lazily and reused on every later bind; only
                // its view model is swapped.
                ReplyClickListener viewModelOnClickReplyNotification = this.replyListener;
                if (viewModelOnClickReplyNotification == null) {
                    viewModelOnClickReplyNotification = new ReplyClickListener();
                    this.replyListener = viewModelOnClickReplyNotification;
                }
                // Inside this branch the view model is non-null, so setViewModel returns the
                // listener itself; when the notification is null the variable keeps its null
                // default and the save button's listener is removed below.
                viewModelOnClickReplyNotificationAndroidViewViewAndroidViewViewOnClickListener = viewModelOnClickReplyNotification.setViewModel(viewModel);
                viewModelAuthorName = viewModel.getAuthorName();
            }
        }

        // Null values from an absent notification are written too, clearing the button listener
        // and all three labels.
        if ((dirtyFlags & 0x3) != 0) {
            this.saveButton.setOnClickListener(viewModelOnClickReplyNotificationAndroidViewViewAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.detailLabelOne, viewModelAuthorName);
            TextViewBindingAdapter.setText(this.detailLabelTwo, viewModelRelativeDate);
            TextViewBindingAdapter.setText(this.detailLabelThree, viewModelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    static {
        viewsWithIds.put(R.id.actionBarLayout, 5);
        viewsWithIds.put(R.id.tvTitle, 6);
        viewsWithIds.put(R.id.ivImage, 7);
        viewsWithIds.put(R.id.ftilMessage, 8);
        viewsWithIds.put(R.id.etReplyMessage, 9);
    }

    public NotificationReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public static class ReplyClickListener implements View.OnClickListener {
        private NotificationDetailsView viewModel;

        public ReplyClickListener setViewModel(NotificationDetailsView viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets callers pass the result straight to
            // setOnClickListener to detach the click handler.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the reply handler of the view model last passed to
            // setViewModel.
            this.viewModel.onClickReplyNotification(view);
        }
    }
}
