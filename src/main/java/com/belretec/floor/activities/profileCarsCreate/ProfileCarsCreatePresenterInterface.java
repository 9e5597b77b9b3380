/*
 * Actions the car form activity forwards to its presenter: saving the form and asking to confirm a
 * delete.
 */
package com.belretec.floor.activities.profileCarsCreate;

import com.belretec.floor.activities.base.BaseView;

public interface ProfileCarsCreatePresenterInterface extends BaseView {
    void onSaveClicked();

    void showDeleteConfirmation();
}
