/*
 * Holds references to an action bar, submit and cancel buttons, cover, icon and avatar images, a
 * questions container inside a NestedScrollView, and title, description, date, status and label
 * texts. It also carries the SurveyView that the layout binds to. Two Barriers and two Groups from
 * ConstraintLayout are kept as well, so code can reach the helpers that shape the layout. A
 * subclass passes every view through the constructor, and no setter or inflate helper is declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.surveys.SurveyView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class SurveysBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    /**
     * A Barrier sits at the outermost edge of the views it references, so views constrained to it
     * move when those views change size.
     */
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final FontedButton submitButton;
    @NonNull
    public final FontedButton cancelButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A Group applies its visibility and elevation to every view it references, so toggling it
     * shows or hides them together.
     */
    @NonNull
    public final Group headerGroup;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout questionsContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final FontedTextView descriptionText;
    @NonNull
    public final FontedTextView dateText;
    @NonNull
    public final FontedTextView statusText;
    @NonNull
    public final FontedTextView labelText;
    @NonNull
    public final Group footerGroup;

    @Bindable
    protected SurveyView survey;

    protected SurveysBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionBar,
            Barrier topBarrier, FontedButton submitButton, FontedButton cancelButton, ConstraintLayout rootLayout,
            Group headerGroup, ImageView coverImage, ImageView iconImage, ImageView avatarImage,
            LinearLayout questionsContainer, NestedScrollView scrollView, Barrier bottomBarrier,
            FontedTextView titleText, FontedTextView descriptionText, FontedTextView dateText,
            FontedTextView statusText, FontedTextView labelText, Group footerGroup) {
        // The base constructor runs first. The eighteen view references are then stored in final
        // fields that cannot be reassigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.actionBar = actionBar;
        this.topBarrier = topBarrier;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.headerGroup = headerGroup;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.questionsContainer = questionsContainer;
        this.scrollView = scrollView;
        this.bottomBarrier = bottomBarrier;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.footerGroup = footerGroup;
    }
}
