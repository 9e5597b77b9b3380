/*
 * Abstract data-binding base for one survey answer row with a container, three image views and a
 * label, plus a bindable SurveyQuestionAnswers. It declares no abstract setter;
 * SurveyAnswerItemBindingImpl adds setAnswers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.belretec.floor.models.SurveyQuestionAnswers;

public abstract class SurveyAnswerItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageSecondary;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final TextView label;
    @Bindable
    protected SurveyQuestionAnswers answers;
    /**
     * The three ImageView parameters share a type, so their order is unchecked. The subclass
     * passes them from slots 1, 2 and 3.
     */
    protected SurveyAnswerItemBinding(Object bindingComponent, View root, int localFieldId
        , ConstraintLayout container
        , ImageView image
        , ImageView imageSecondary
        , ImageView imageThird
        , TextView label
    ) {
        super(bindingComponent, root, localFieldId);
        this.container = container;
        this.image = image;
        this.imageSecondary = imageSecondary;
        this.imageThird = imageThird;
        this.label = label;
    }

}
