package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.Reservation;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * One conference meeting: its name, dates, place and track, with their icons.
 */
public abstract class MeetingListConferenceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final FontedTextView timeText;

    @NonNull
    public final FontedTextView durationText;

    @NonNull
    public final FontedTextView subtitleText;

    @Bindable
    protected Reservation reservation;

    protected MeetingListConferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView firstIcon
            , ImageView secondIcon
            , ImageView thirdIcon
            , ImageView statusIcon
            , LinearLayout leftContainer
            , ConstraintLayout rootLayout
            , FontedTextView titleText
            , ImageView fourthIcon
            , LinearLayout footerContainer
            , FontedTextView timeText
            , FontedTextView durationText
            , FontedTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.statusIcon = statusIcon;
        this.leftContainer = leftContainer;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.fourthIcon = fourthIcon;
        this.footerContainer = footerContainer;
        this.timeText = timeText;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
    }

    public abstract void setReservation(@Nullable Reservation reservation);

    @NonNull
    public static MeetingListConferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MeetingListConferenceBinding>inflateInternal(inflater, R.layout.item_meeting_list_conference, root, attachToRoot, null);
    }
}
