/*
 * Declares avatar-loading operations: all but one return a Glide BitmapRequestBuilder, so loading
 * is set up here while the caller completes the request and binds it to a view. Inputs are either
 * a model object or a plain name or email string.
 */
package app.images;

import android.graphics.drawable.Drawable;

import com.belretec.floor.models.NotificationTagListItem;
import com.belretec.floor.models.OneToOneParticipant;
import com.belretec.floor.models.RaportAssignUser;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.UserCompanyProfile;

import com.bumptech.glide.BitmapRequestBuilder;

public interface AvatarLoader {

  BitmapRequestBuilder loadNotificationTag(NotificationTagListItem tag);

  BitmapRequestBuilder loadParticipant(OneToOneParticipant item);

  BitmapRequestBuilder loadAssignUser(RaportAssignUser user);

  BitmapRequestBuilder loadNameAvatar(String name);

  BitmapRequestBuilder loadParticipantCircle(OneToOneParticipant participant);

  BitmapRequestBuilder loadCompanyUserCircle(CompanyUser companyUser);

  /**
   * Returns a finished Drawable instead of a request builder. The flag chooses between a circular
   * and a full-square shape.
   */
  Drawable createDrawable(CompanyUser companyUser, boolean circular);

  BitmapRequestBuilder loadProfile(UserCompanyProfile userCompanyProfile);

  BitmapRequestBuilder loadCompanyUser(CompanyUser companyUser);

  BitmapRequestBuilder loadAttendee(ReservationAttendee attendee);

  BitmapRequestBuilder loadEmailAvatar(String email);

}
