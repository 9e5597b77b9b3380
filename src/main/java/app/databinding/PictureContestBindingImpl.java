package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the picture contest layout, wiring one vote listener. Bit 0x1 means the model was set and
 * 0x2 means a full invalidate.
 */
public class PictureContestBindingImpl extends PictureContestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // Views found by id take slots 2..6. Slot 1 is the vote button and 0 is the root, seven
        // slots in all.
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.actionBarLayout, 2);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.ll_container, 3);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.tvTitle, 4);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.html_description, 5);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.recycler_view, 6);
    }
    private VoteClickListener mVoteListener;
    /**
     * Starts with all bits set so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout in slot 0, held here because the superclass constructor takes no
     * argument for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private PictureContestBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (com.belretec.floor.views.FontedActionbar) bindings[2],
                (com.belretec.floor.views.FontedButton) bindings[1],
                (android.webkit.WebView) bindings[5],
                (android.widget.LinearLayout) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (com.belretec.floor.views.FontedTextView) bindings[4]);
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PictureContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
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
                // 0x2 lies inside the 0x3 mask, so a full invalidate rewires the vote listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setPictureContestViewModel((com.belretec.floor.activities.conference.pictureContest.PictureContestView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPictureContestViewModel(@Nullable com.belretec.floor.activities.conference.pictureContest.PictureContestView PictureContestViewModel) {
        pictureContestViewModel = PictureContestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a model set during this pass is bound in
        // the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belretec.floor.activities.conference.pictureContest.PictureContestView pictureContestViewModel = this.pictureContestViewModel;
        VoteClickListener viewModelOnVoteClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the button gets a null listener and clicks do nothing.
                if (pictureContestViewModel != null) {
                    // read viewModelOnVoteClickedAndroidViewViewOnClickListener
                    viewModelOnVoteClickedAndroidViewViewOnClickListener = (mVoteListener == null) ? (mVoteListener = new VoteClickListener()) : mVoteListener;
                    viewModelOnVoteClickedAndroidViewViewOnClickListener = viewModelOnVoteClickedAndroidViewViewOnClickListener.setViewModel(pictureContestViewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(viewModelOnVoteClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class VoteClickListener implements View.OnClickListener {
        private com.belretec.floor.activities.conference.pictureContest.PictureContestView mViewModel;
        /**
         * Returns null for a null model, so no listener is attached in that case.
         */
        public VoteClickListener setViewModel(com.belretec.floor.activities.conference.pictureContest.PictureContestView value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // mViewModel is non-null here, since this listener is attached only after a non-null
            // setViewModel.
            mViewModel.onVoteClicked(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pictureContestViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
