package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.belretec.floor.activities.roomRating.RoomRatingView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

/**
 * Holds the room rating screen: a star rating bar, four labels, a submit button and the action
 * bar.
 */
public abstract class RoomRatingBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final FontedButton submitButton;
    /**
     * A SimpleRatingBar, not android.widget.RatingBar, so that library's own API applies.
     */
    @NonNull
    public final SimpleRatingBar ratingBar;
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final FontedTextView descriptionText;
    @NonNull
    public final FontedTextView commentLabel;
    @NonNull
    public final FontedTextView ratingLabel;
    @Bindable
    protected RoomRatingView roomRatingView;

    protected RoomRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedActionbar actionBar, FontedButton submitButton, SimpleRatingBar ratingBar
            , FontedTextView titleText, FontedTextView descriptionText
            , FontedTextView commentLabel, FontedTextView ratingLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.commentLabel = commentLabel;
        this.ratingLabel = ratingLabel;
    }

    /**
     * Null is accepted. The subclass decides how the views behave without a view.
     */
    public abstract void setRoomRatingView(@Nullable RoomRatingView roomRatingView);


}
