package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.belretec.floor.activities.faqDetails.FaqDetailsView;
import com.belretec.floor.models.Faq;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.belretec.officeapp.belretec.R;

/**
 * FAQ details screen. Its views are found by id; the FAQ and the presenter are only stored.
 */
public class ActivityFaqDetailsBinding extends FaqDetailsBinding {

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.appBar, 2);
        viewIds.put(R.id.progressBar, 3);
        viewIds.put(R.id.collapsingToolbar, 4);
        viewIds.put(R.id.recyclerView, 5);
        viewIds.put(R.id.titleText, 6);
        viewIds.put(R.id.cardView, 7);
        viewIds.put(R.id.imageOne, 8);
        viewIds.put(R.id.imageTwo, 9);
        viewIds.put(R.id.imageThree, 10);
        viewIds.put(R.id.imageFour, 11);
        viewIds.put(R.id.buttonsLayout, 12);
        viewIds.put(R.id.actionButton, 13);
        viewIds.put(R.id.webView, 14);
        viewIds.put(R.id.descriptionText, 15);
        viewIds.put(R.id.translucentView, 16);
    }

    private long dirtyFlags = -1L;

    public ActivityFaqDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private ActivityFaqDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[1]
                , (AppBarLayout) bindings[2]
                , (ProgressBar) bindings[3]
                , (CollapsingToolbarLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (FontedTextView) bindings[6]
                , (CardView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (FontedButton) bindings[13]
                , (WebView) bindings[14]
                , (FontedTextView) bindings[15]
                , (View) bindings[16]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        if (12 == variableId) {
            setFaq((Faq) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFaq(@Nullable Faq faq) {
        this.faq = faq;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable FaqDetailsView presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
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
        // The screen shows the FAQ's title and description; the activity fills the rest.
        if ((flags & 0x5L) != 0) {
            Faq faq = this.faq;
            TextViewBindingAdapter.setText(this.titleText, faq != null ? faq.getTitle() : null);
            TextViewBindingAdapter.setText(this.descriptionText, faq != null ? faq.getDescription() : null);
        }
    }
}
