package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.update.UpdateView;
import com.belretec.floor.views.FontedButton;
import com.belretec.officeapp.belretec.R;

/**
 * Binds the update dialog's two buttons to an UpdateView. Bit 1 marks a new view model and bit 2 a
 * full invalidate; either one rebinds both listeners.
 */
public class UpdateDialogBindingImpl extends UpdateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // OnClick Listeners
    private UpdateDialogBindingImpl.UpdateClickListener updateClickListener;
    private UpdateDialogBindingImpl.DismissClickListener dismissClickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 3);
        sViewsWithIds.put(R.id.backgroundImageViewMask, 4);
    }

    private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the buttons, and slots 3 and 4 are background images that have ids
        // only.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[4], (FontedButton) bindings[2], (FontedButton) bindings[1]);
        this.root.setTag((Object) null);
        positiveButton.setTag((Object) null);
        negativeButton.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public UpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            this.setViewModel((UpdateView) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateView ViewModel) {
        // The model is stored in requestUpdate, the superclass field that executeBindings reads.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // schedules another one.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        UpdateDialogBindingImpl.UpdateClickListener viewModelOnClickUpdateViewOne = null;
        UpdateDialogBindingImpl.DismissClickListener viewModelOnClickDismissViewTwo = null;
        UpdateView update = this.viewModel;
        long dirtyFlagsLocalTwo = dirtyFlagsLocal & 3L;
        // With no view model both listeners stay null, and the buttons lose any earlier handler.
        if (dirtyFlagsLocalTwo != 0L && update != null) {
            UpdateDialogBindingImpl.UpdateClickListener updateClickListenerVar2 = this.updateClickListener;
            if (updateClickListenerVar2 == null) {
                updateClickListenerVar2 = new UpdateDialogBindingImpl.UpdateClickListener();
                this.updateClickListener = updateClickListenerVar2;
            }

            viewModelOnClickUpdateViewOne = updateClickListenerVar2.bind(update);
            UpdateDialogBindingImpl.DismissClickListener dismissClickListenerVar2 = this.dismissClickListener;
            if (dismissClickListenerVar2 == null) {
                dismissClickListenerVar2 = new UpdateDialogBindingImpl.DismissClickListener();
                this.dismissClickListener = dismissClickListenerVar2;
            }

            viewModelOnClickDismissViewTwo = dismissClickListenerVar2.bind(update);
        }

        if (dirtyFlagsLocalTwo != 0L) {
            // positiveButton calls onClickDismiss and negativeButton calls onClickUpdate.
            this.positiveButton.setOnClickListener(viewModelOnClickDismissViewTwo);
            this.negativeButton.setOnClickListener(viewModelOnClickUpdateViewOne);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 3 in executeBindings, so a full invalidate rebinds both
            // buttons.
            dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public static class DismissClickListener implements View.OnClickListener {
        private UpdateView requestUpdate;

        /**
         * Returns null for a null model, so no listener is attached that would dereference it on
         * click.
         */
        public DismissClickListener bind(UpdateView ViewModel) {
            this.requestUpdate = ViewModel;
            return ViewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.requestUpdate.onClickDismiss(arg0);
        }
    }

    public static class UpdateClickListener implements View.OnClickListener {
        private UpdateView requestUpdate;

        /**
         * Returns null for a null model, so no listener is attached that would dereference it on
         * click.
         */
        public UpdateClickListener bind(UpdateView ViewModel) {
            this.requestUpdate = ViewModel;
            return ViewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.requestUpdate.onClickUpdate(arg0);
        }
    }
}
