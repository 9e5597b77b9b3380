/*
 * Actions the activity forwards to its presenter: opening the guest screen, finishing, removing a
 * chip and toggling a user's selection.
 */
package com.belretec.floor.activities.selectUsers;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.room.CompanyUser;

public interface SelectUsersPresenter extends BaseView {
	void openAddGuestScreen();

	void onDoneClicked();

	void removeUser(CompanyUser companyUser);

	void setUserSelected(CompanyUser companyUser, boolean value);
}
