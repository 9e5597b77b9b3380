/*
 * Declares what the meeting list presenter can ask of its screen: toggle loading and empty states,
 * read or select the current page, attach a page callback, filter click listener and pager
 * adapter, refresh or reload, and read company, office, user, permission and reservation data.
 */
package com.belretec.floor.activities.meetingList;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCredentials;

import java.util.List;

public interface MeetingListView extends BaseActivityView {
	void setLoadingVisible(boolean visible);

	int getCurrentPage();

	void setPageChangeCallback(ViewPager2.OnPageChangeCallback pageChangeCallback);

	void refreshList();

	void setFilterClickListener(View.OnClickListener clickListener);

	void selectPage(int page);

	List<CompanyFeature> getCompanyFeatures();

	String getCompanyKey();

	CompanySettings getCompanySettings();

	int getOfficeId();

	Offices getOffices();

	List<UserProfileEmailCompanyPermission> getPermissions();

	ReservationType getReservationType();

	UserCredentials getUserCredentials();

	void reload();

	void setEmptyStateVisible(boolean visible);

	/**
	 * Returns a boxed Boolean, so unboxing a null result would throw.
	 */
	Boolean isFavorite();

	void setFilterAdapter(ReservationsPagerAdapter filterAdapter);
}
