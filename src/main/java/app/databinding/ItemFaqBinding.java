package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.Faq;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One FAQ entry: its question, an icon in a circle or an image, and an arrow.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final FontedTextView question;

    @Bindable
    protected Faq mFaq;

    protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ShapeableImageView image
            , ImageView icon
            , ImageView arrow
            , FontedTextView question) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
        this.icon = icon;
        this.arrow = arrow;
        this.question = question;
    }

    public abstract void setFaq(@Nullable Faq faq);

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, null);
    }
}
