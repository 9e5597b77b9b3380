package app.images;

import android.graphics.drawable.Drawable;

import com.belretec.floor.models.NotificationTagListItem;
import com.belretec.floor.models.OneToOneParticipant;
import com.belretec.floor.models.RaportAssignUser;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.UserCompanyProfile;

import imageloading.AvatarSource;

/**
 * Each load method returns a request carrying an initials or profile placeholder, so something can
 * be shown even without a photo.
 */
public interface AvatarLoader {

  AvatarSource loadNotificationTag(NotificationTagListItem tag);

  AvatarSource loadParticipant(OneToOneParticipant item);

  AvatarSource loadAssignUser(RaportAssignUser user);

  AvatarSource loadNameAvatar(String name);

  AvatarSource loadParticipantCircle(OneToOneParticipant participant);

  AvatarSource loadCompanyUserCircle(CompanyUser companyUser);

  /**
   * Returns a finished image immediately rather than a request.
   */
  Drawable createDrawable(CompanyUser companyUser, boolean circular);

  AvatarSource loadProfile(UserCompanyProfile userCompanyProfile);

  AvatarSource loadCompanyUser(CompanyUser companyUser);

  AvatarSource loadAttendee(ReservationAttendee attendee);

  AvatarSource loadEmailAvatar(String email);

}
