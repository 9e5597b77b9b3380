package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogFragment;
import com.belretec.officeapp.belretec.R;

import callback.BindingClickListener;

/**
 * Implements ClickCallback, so both buttons share one onClick that dispatches on the listener id
 * (1 is dismiss, 2 is reload).
 */
public class RegulationsDialogBindingImpl extends RegulationsDialogBinding implements BindingClickListener.ClickCallback{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 0..2 are the root, close button and reload button; slots 3..8 hold views without
        // expressions, for a total of 9.
        viewIds.put(R.id.actionBarLayout, 3);
        viewIds.put(R.id.dialog_regulations_text, 4);
        viewIds.put(R.id.vDivider, 5);
        viewIds.put(R.id.wvHtml, 6);
        viewIds.put(R.id.tvErrorMessage, 7);
        viewIds.put(R.id.bar, 8);
    }

    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener dismissClickListener;
    @Nullable
    private final View.OnClickListener reloadClickListener;

    public RegulationsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , includes, viewIds));
    }

    private RegulationsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ProgressBar) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (com.belretec.floor.views.FontedTextView) bindings[7]
                , (View) bindings[5]
                , (WebView) bindings[6]
        );
        // These tags only marked views for mapBindings; they are cleared once the views are found.
        this.closeIcon.setTag(null);
        this.layoutError.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 must match the cases in onClick.
        dismissClickListener = new BindingClickListener(this, 1);
        reloadClickListener = new BindingClickListener(this, 2);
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
        // binding id of the fragment variable
        if (13 == variableId) {
            setFragment((RegulationsDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable RegulationsDialogFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        // Only a full invalidate (0x2) attaches listeners. A new fragment (0x1) needs no rebind
        // because onClick reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIcon.setOnClickListener(dismissClickListener);
            this.layoutError.setOnClickListener(reloadClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                // Read at click time; with a null fragment the click is ignored.
                RegulationsDialogFragment fragment = RegulationsDialogBindingImpl.this.fragment;
                if (fragment != null) {
                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                RegulationsDialogFragment fragment = RegulationsDialogBindingImpl.this.fragment;
                if (fragment != null) {
                    fragment.reloadData();
                }
                break;
            }
        }
    }
}
