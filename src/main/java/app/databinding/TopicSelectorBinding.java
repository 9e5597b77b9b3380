package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.belretec.floor.views.FontedTextView;

import com.belretec.officeapp.belretec.R;

/**
 * Topic selector included in the request form.
 */
public class TopicSelectorBinding extends SearchBinding {

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutContent, 1);
        viewIds.put(R.id.avatarImage, 2);
        viewIds.put(R.id.titleText, 3);
        viewIds.put(R.id.subtitleText, 4);
    }

    private long dirtyFlags = -1L;

    public TopicSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private TopicSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (FontedTextView) bindings[3]
                , (FontedTextView) bindings[4]
        );
        this.container.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setSearchText(@Nullable String searchText) {
        this.mSearchText = searchText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The search text is the name of the label's string, which the label translates.
        if ((flags & 0x3L) != 0 && mSearchText != null) {
            this.labelTextView.setTranslationText(mSearchText);
        }
    }
}
