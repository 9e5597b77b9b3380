package items;

import android.widget.ImageView;

import com.belretec.floor.models.OneToOneMeeting;
import com.bumptech.glide.BitmapRequestBuilder;

/**
 * One row of the one-to-one meeting list: the meeting and the texts, colours and flags that the
 * presenter works out for it.
 */
public class MaterialItem {
    public final OneToOneMeeting meeting;

    public OneToOneMeeting.MeetingStatus status;
    public String attendeeName;
    public String position;
    public int userId;
    public String email;
    public BitmapRequestBuilder avatar;
    public String timeText;
    public String statusText;
    public int statusColor;
    public String createdText;
    public int brandColor;
    public int primaryForeground;
    public int primaryBackground;
    public int transparentColor;
    public int buttonForeground;
    public int buttonBackground;
    public int inactiveForeground;
    public String placeName;
    public boolean placeVisible;
    public boolean acceptVisible;
    public boolean rejectVisible;
    public boolean cancelVisible;
    public String acceptText;
    public String rejectText;
    public String cancelText;

    public MaterialItem(OneToOneMeeting meeting) {
        this.meeting = meeting;
    }

    /**
     * Loads the attendee's avatar into the row once the presenter has set it; a null avatar leaves
     * the view as it is.
     */
    public static void loadAvatar(ImageView view, BitmapRequestBuilder avatar) {
        if (avatar != null) {
            avatar.into(view);
        }
    }
}
