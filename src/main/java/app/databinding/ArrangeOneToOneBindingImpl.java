package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneActivity;
import com.belretec.floor.models.OneToOneParticipant;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import callback.BindingClickListener;

/**
 * Binds the selected participant's name into statusInfo. Clicking statusInfo opens the person
 * picker on the activity.
 */
public class ArrangeOneToOneBindingImpl extends ArrangeOneToOneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (root) and slot 1 (statusInfo) are the tagged views; the rest use fixed slots 2
        // to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 2);
        sViewsWithIds.put(R.id.participant_title, 3);
        sViewsWithIds.put(R.id.meeting_date, 4);
        sViewsWithIds.put(R.id.datePicker, 5);
        sViewsWithIds.put(R.id.meeting_hour, 6);
        sViewsWithIds.put(R.id.timePicker, 7);
        sViewsWithIds.put(R.id.bar, 8);
        sViewsWithIds.put(R.id.sendInvitationButton, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback;

    public ArrangeOneToOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ArrangeOneToOneBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[2]
                , (ProgressBar) bindings[8]
                , (FontedTextView) bindings[5]
                , (FontedTextView) bindings[4]
                , (FontedTextView) bindings[6]
                , (FontedTextView) bindings[3]
                , (FontedTextView) bindings[1]
                , (FontedButton) bindings[9]
                , (FontedTextView) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // mCallback must exist before this call, because the first pass attaches it to statusInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone means "rebind everything", and both masks in executeBindings include
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            case 0:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            // 37 must match the id passed to notifyPropertyChanged in setActivity; other ids
            // return false.
            setActivity((ArrangeOneToOneActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ArrangeOneToOneActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * position and view are ignored. The activity is read at click time, and a click before
     * setActivity does nothing.
     */
    @Override
    public final void onClick(int position, View view) {
        // activity
        ArrangeOneToOneActivity activity = this.mActivity;
        // activity != null


        if (activity != null) {


            activity.showPersonPicker();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrangeOneToOneActivity activity = this.mActivity;
        java.lang.String participantFullName = null;
        OneToOneParticipant selectedParticipant = null;

        // A null activity or a null selected participant both give a null name.
        if ((dirtyFlags & 0x3L) != 0) {


            // read activity.selectedParticipant
            selectedParticipant = (activity != null) ? activity.getSelectedParticipant() : null;


            if (selectedParticipant != null) {
                // read activity.selectedParticipant.fullName
                participantFullName = selectedParticipant.getFullName();
            }
        }
        // The listener is attached only on a full invalidate, not on an activity change, because
        // the callback looks up the activity when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.statusText.setOnClickListener(mCallback);
        }
        // The name is refreshed only on setActivity or invalidateAll. A new selection inside the
        // same activity shows up only after one of those calls.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, participantFullName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
