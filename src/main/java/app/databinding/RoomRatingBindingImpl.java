package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.roomRating.RoomRatingView;
import com.belretec.officeapp.belretec.R;

/**
 * Binds a RoomRatingView; only the submit button uses it. Dirty bits: 0x1 means a new viewModel,
 * 0x2 means a full invalidate.
 */
public class RoomRatingBindingImpl extends RoomRatingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 is the root and slot 1 the submit button. Slots 2..7 hold views without
        // expressions, matching the size of 8 given to mapBindings.
        viewIds.put(R.id.actionBarLayout, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.tvReservationInfo, 4);
        viewIds.put(R.id.ratingBar, 5);
        viewIds.put(R.id.tvScoreNotSelected, 6);
        viewIds.put(R.id.tvDescription, 7);
    }

    /**
     * Starts with every bit set, so the first pass treats everything as changed.
     */
    private long dirtyFlags = -1;
    private SubmitClickListener submitClickListener;
    @NonNull
    private final ConstraintLayout rootLayout;

    public RoomRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , includes, viewIds));
    }

    private RoomRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.belretec.floor.views.FontedActionbar) bindings[2]
                , (com.belretec.floor.views.FontedButton) bindings[1]
                , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[5]
                , (com.belretec.floor.views.FontedTextView) bindings[3]
                , (com.belretec.floor.views.FontedTextView) bindings[4]
                , (com.belretec.floor.views.FontedTextView) bindings[7]
                , (com.belretec.floor.views.FontedTextView) bindings[6]
        );
        // The tag only marked the view for mapBindings; it is cleared once the view is found.
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            setRoomRatingView((RoomRatingView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomRatingView(@Nullable RoomRatingView viewModel) {
        this.roomRatingView = viewModel;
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
        RoomRatingView viewModel = this.roomRatingView;
        SubmitClickListener viewModelSubmitAndroidViewViewOnClickListener = null;

        // 0x3 means either a new viewModel or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel::onSubmitClick
                SubmitClickListener viewModelSubmitClickListener = submitClickListener;
                // Created once and reused; setValue only changes its target.
                if (viewModelSubmitClickListener == null) {
                    viewModelSubmitClickListener = new SubmitClickListener();
                    this.submitClickListener = viewModelSubmitClickListener;
                }
                // Stays null for a null viewModel, which removes the submit listener.
                viewModelSubmitAndroidViewViewOnClickListener = viewModelSubmitClickListener.setValue(viewModel);

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class SubmitClickListener implements View.OnClickListener {
        private RoomRatingView value;

        @Override
        public void onClick(View arg0) {
            value.onSubmitClick(arg0);
        }

        /**
         * Returns null for a null value, so no listener is attached that would throw on click.
         */
        public SubmitClickListener setValue(RoomRatingView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
