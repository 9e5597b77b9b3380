/*
 * Contract the presenter uses to reach the screen. The getters return the launch arguments (dates,
 * office, company settings and key, reservation id, initial users) and the current selection. The
 * other methods install the adapters, add or remove chips, and show or hide the progress bar,
 * empty area and selected strip. The visibility setters take View visibility constants.
 */
package com.belretec.floor.activities.selectUsers;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.CompanyUserAdapter;
import com.belretec.floor.adapters.SelectedUserAdapter;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;

import java.util.List;

public interface SelectUsersView extends BaseActivityView {
	long getStartDateTimeStamp();

	void setupSearchView(SearchView searchView);

	void addSelectedUser(CompanyUser companyUser);

	void setContentVisible(boolean visible);

	void setEmptyViewVisibility(int visible);

	void addUserToList(CompanyUser companyUser);

	List<CompanyUser> getSelectedUsers();

	void doneClicked(View view);

	long getEndDateTimeStamp();

	List<CompanyUser> getCompanyUsers();

	String getCompanyKey();

	CompanySettings getCompanySettings();

	int getOfficeId();

	void removeSelectedUser(CompanyUser companyUser);

	String getReservationId();

	void setSelectedAdapter(SelectedUserAdapter selectedAdapter);

	void setProgressBarVisibility(int visibility);

	void setUserAdapter(CompanyUserAdapter userAdapter);
}
