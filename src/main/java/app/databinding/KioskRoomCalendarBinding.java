/*
 * Abstract data-binding base for a room calendar kiosk screen. It holds twelve views and a
 * bindable KioskRoomCalendarView. The views are a status header with its title and time, the
 * detail, header and next-status texts, a user photo, a branding logo, the room name, and three
 * relative layouts for the calendar, the confirm dialog and the root. The generated subclass
 * passes the views in constructor order and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarView;
import com.belretec.floor.views.FontedTextView;

public abstract class KioskRoomCalendarBinding extends androidx.databinding.ViewDataBinding {

    public abstract void setViewModel(@Nullable KioskRoomCalendarView ViewModel);

    @NonNull
    public final FontedTextView detailText;
    /**
     * Typed as a plain View, so only View members such as background and visibility can be used
     * without a cast.
     */
    @NonNull
    public final View statusHeader;
    @NonNull
    public final FontedTextView statusTitle;
    @NonNull
    public final ImageView userPhoto;
    @NonNull
    public final FontedTextView headerText;
    @NonNull
    public final FontedTextView nextStatusText;
    @NonNull
    public final ImageView brandingLogo;
    @NonNull
    public final RelativeLayout calendarContainer;
    @NonNull
    public final RelativeLayout confirmDialogContainer;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FontedTextView statusTime;
    @NonNull
    public final FontedTextView roomName;
    @Bindable
    protected KioskRoomCalendarView viewModel;
    /**
     * Twelve view arguments follow localFieldId, and several share the FontedTextView type.
     * Swapping two of those in a subclass call still compiles but wires the wrong views.
     */
    protected KioskRoomCalendarBinding(Object bindingComponent, View root, int localFieldId
        , FontedTextView detailText
        , View statusHeader
        , FontedTextView statusTitle
        , ImageView userPhoto
        , FontedTextView headerText
        , FontedTextView nextStatusText
        , ImageView brandingLogo
        , RelativeLayout calendarContainer
        , RelativeLayout confirmDialogContainer
        , RelativeLayout rootLayout
        , FontedTextView statusTime
        , FontedTextView roomName
    ) {
        super(bindingComponent, root, localFieldId);
        this.detailText = detailText;
        this.statusHeader = statusHeader;
        this.statusTitle = statusTitle;
        this.userPhoto = userPhoto;
        this.headerText = headerText;
        this.nextStatusText = nextStatusText;
        this.brandingLogo = brandingLogo;
        this.calendarContainer = calendarContainer;
        this.confirmDialogContainer = confirmDialogContainer;
        this.rootLayout = rootLayout;
        this.statusTime = statusTime;
        this.roomName = roomName;
    }

}
