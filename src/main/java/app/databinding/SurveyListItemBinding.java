/*
 * Holds the views of one survey list row and a bindable SurveyListItemModel item. The views are a
 * root layout, two images and a title text. The static inflate methods build a row from the
 * item_survey_list layout through ViewDataBinding.inflateInternal, and a concrete subclass
 * implements setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.SurveyListItemModel;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class SurveyListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @Bindable
    protected SurveyListItemModel item;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final FontedTextView titleText;

    /**
     * Views are assigned from positional arguments. firstImage and secondImage share a type, so
     * swapping them would still compile.
     */
    protected SurveyListItemBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage, FontedTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable SurveyListItemModel item);

    @NonNull
    public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean doAdd) {
        // Uses DataBindingUtil's default component. doAdd says whether the new view is attached to
        // root, which may be null when it is not attached.
        return inflate(inflater, root, doAdd, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean doAdd, @Nullable Object bindingComponent) {
        // The cast holds only when the layout produces a SurveyListItemBinding subclass; otherwise
        // it throws ClassCastException.
        return (SurveyListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_survey_list, root, doAdd, bindingComponent);
    }
}
