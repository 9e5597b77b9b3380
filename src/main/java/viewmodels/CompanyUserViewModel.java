package viewmodels;

import android.view.View;

import com.belretec.floor.models.room.CompanyUser;

/**
 * What the company user rows and the people details screens bind to: the user shown, and the
 * clicks on its image and on its call, e-mail, location, find-me, chat and one-to-one meeting
 * actions.
 */
public interface CompanyUserViewModel {

    CompanyUser getCompanyUser();

    void onCallUserClick(View view);

    void onEmailUserClick(View view);

    void onUserImageClick(View view);

    void onLocationUserClick(View view);

    void onFindMeClick(View view);

    void onChatClick(View view);

    void onOneToOneMeetingClick(View view);
}
