/*
 * Shows a Faq's title in the question text view of a FAQ list item. setFaq stores the model, sets
 * dirty bit 0x1, notifies property 12 and requests a rebind. executeBindings copies and clears the
 * bits under the lock, reads the title when the faq is non-null, and writes it through
 * TextViewBindingAdapter.setText. The three image views are only mapped by id and get no values
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.officeapp.belretec.R;

public class FaqItemBindingImpl extends ItemFaqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the question text, is missing because it has a binding expression and is found
        // by its tag; the root is slot 0.
        sViewsWithIds.put(R.id.ivIconCircle, 2);
        sViewsWithIds.put(R.id.ivCircuralImage, 3);
        sViewsWithIds.put(R.id.ivQuestionIcon, 4);
    }

    public FaqItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private FaqItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.belretec.floor.views.FontedTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // The root and question tags are cleared after mapping.
        this.question.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so the title is set on the
                // first pass even with no faq.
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
        // Any other id returns false.
        if (12 == variableId) {
            setFaq((com.belretec.floor.models.Faq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaq(@Nullable com.belretec.floor.models.Faq Faq) {
        this.mFaq = Faq;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change callbacks that property 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses one instance throughout.
        com.belretec.floor.models.Faq faq = mFaq;
        java.lang.String faqTitle = null;

        // Example: after only setFaq the bits are 0x1, and 0x1 & 0x3 is 1, so the title is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (faq != null) {
                    // read faq.title
                    faqTitle = faq.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null faq leaves faqTitle null, which clears the question text.
            TextViewBindingAdapter.setText(this.question, faqTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faq
        flag 1 (0x2L): null
    flag mapping end*/
}
