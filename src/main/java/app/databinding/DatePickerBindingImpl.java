/*
 * Wires the date picker screen's save button and picker to a UserResultsView so that clicks reach
 * its saveClicked and onDatePickerClick methods. setViewModel stores the model, sets dirty bit 0x1
 * and asks for a rebind. executeBindings copies and clears the bits under the lock; if either bit
 * in 0x3 is set, it fills the two cached listener objects with the model and attaches them. The
 * listener objects are reused across rebinds, and a null model leaves both listeners null, which
 * removes the click handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.userresults.UserResultsView;

import com.belretec.officeapp.belretec.R;

public class DatePickerBindingImpl extends PickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 8 are listed. The root at 0, the picker at 1 and the button at 2 are the
        // views with expressions, and mapBindings finds them by their binding tags instead.
        sViewsWithIds.put(R.id.actionBarLayout, 3);
        sViewsWithIds.put(R.id.tvDateTitle, 4);
        sViewsWithIds.put(R.id.clDatePickerContainer, 5);
        sViewsWithIds.put(R.id.tvTimeTitle, 6);
        sViewsWithIds.put(R.id.clSlotsContainer, 7);
        sViewsWithIds.put(R.id.spinnerSlots, 8);
    }
    // variables
    private DatePickerBindingImpl.SaveClickListener mViewModelSaveAnswerAndSentToBoard;
    /**
     * Created lazily on the first bind with a non-null model and then kept, so later rebinds only
     * swap the model held inside them.
     */
    private DatePickerClickListener mViewModelOnDatePickerClickAndroidViewView;

    public DatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private DatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belretec.floor.views.FontedActionbar) bindings[3]
            , (com.belretec.floor.views.FontedButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.belretec.floor.views.Picker) bindings[1]
            , (android.widget.Spinner) bindings[8]
            , (com.belretec.floor.views.FontedTextView) bindings[4]
            , (com.belretec.floor.views.FontedTextView) bindings[6]
            );
        // These tags served only to locate the bound views during mapping.
        this.button.setTag(null);
        this.layoutTwo.setTag(null);
        this.picker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3, so this bit alone is enough to run the listener pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable of another type under id 37 fails the cast with a ClassCastException.
        if (37 == variableId) {
            setViewModel((app.userresults.UserResultsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.userresults.UserResultsView ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a 0x2 bit that invalidateAll may have left pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's registered property-change callbacks that property 37 changed.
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
        // Read once, so the whole pass works with the same instance even if setViewModel runs in
        // the meantime.
        app.userresults.UserResultsView viewModel = this.viewModel;
        DatePickerBindingImpl.SaveClickListener viewModelSaveAnswerAndSentToBoard = null;
        DatePickerClickListener viewModelOnDatePickerClickAndroidViewView = null;

        // Example: after only setViewModel the bits are 0x1, and 0x1 & 0x3 is 1, so the listeners
        // are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model skips both lookups, so null listeners are attached below.
                if (viewModel != null) {
                    // read viewModelSaveAnswerAndSentToBoard
                    viewModelSaveAnswerAndSentToBoard = ((mViewModelSaveAnswerAndSentToBoard == null) ? (mViewModelSaveAnswerAndSentToBoard = new DatePickerBindingImpl.SaveClickListener()) : mViewModelSaveAnswerAndSentToBoard).setViewModelSaveAnswerAndSentToBoard(viewModel);
                    // read viewModel.onDatePickerClick(android.view.View)
                    viewModelOnDatePickerClickAndroidViewView = ((mViewModelOnDatePickerClickAndroidViewView == null) ? (mViewModelOnDatePickerClickAndroidViewView = new DatePickerClickListener()) : mViewModelOnDatePickerClickAndroidViewView).setViewModelOnDatePickerClickAndroidViewView(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener from the view.
            this.button.setOnClickListener(viewModelSaveAnswerAndSentToBoard);
            this.picker.setOnClickListener(viewModelOnDatePickerClickAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class DatePickerClickListener implements android.view.View.OnClickListener{
        private UserResultsView value;
        @Override
        public void onClick(android.view.View arg0) { 
            // value is non-null whenever this listener is attached, because executeBindings fills
            // it only from a non-null model.
            this.value.onDatePickerClick(arg0); 
        }
        public DatePickerClickListener setViewModelOnDatePickerClickAndroidViewView(UserResultsView value) {
            this.value = value;
            // Returns null for a null model so that nothing is attached; otherwise returns itself
            // so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
    }
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private UserResultsView value;
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view through to saveClicked.
            this.value.saveClicked(arg0); 
        }
        public DatePickerBindingImpl.SaveClickListener setViewModelSaveAnswerAndSentToBoard(UserResultsView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
