/*
 * Binds the room rating screen: a toolbar, a SimpleRatingBar for the score, title, date and label
 * texts, an error text for the rating and a submit button. The screen's view object sits in a
 * bindable field that a subclass sets through setRoomRatingView. This class only stores view
 * references and holds no rating logic.
 */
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

public abstract class RoomRatingBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar toolbar;
    @NonNull
    public final FontedButton submitButton;
    @NonNull
    public final SimpleRatingBar ratingBar;
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final FontedTextView dateText;
    @NonNull
    public final FontedTextView labelText;
    @NonNull
    public final FontedTextView ratingError;
    @Bindable
    protected RoomRatingView roomRatingView;

    /**
     * Seven views are stored, and the last four parameters are all FontedTextView, so they must
     * arrive in title, date, label and error order or the texts land on the wrong views.
     */
    protected RoomRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedActionbar toolbar, FontedButton submitButton, SimpleRatingBar ratingBar
            , FontedTextView titleText, FontedTextView dateText
            , FontedTextView labelText, FontedTextView ratingError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.dateText = dateText;
        this.labelText = labelText;
        this.ratingError = ratingError;
    }

    /**
     * Accepts null, which leaves roomRatingView empty.
     */
    public abstract void setRoomRatingView(@Nullable RoomRatingView roomRatingView);


}
