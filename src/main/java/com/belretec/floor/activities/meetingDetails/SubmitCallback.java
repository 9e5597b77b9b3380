/*
 * Returns the outcome of the Google invite request to its presenter. Success hides loading and
 * shows the invite success message. Errors hide loading and show their message in a failure
 * dialog, except consent denial, which ends quietly.
 */
package com.belretec.floor.activities.meetingDetails;

import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.ConsentDeniedException;

import okhttp3.ResponseBody;

class SubmitCallback implements ApiRepository.ApiCallback<ResponseBody> {
    final MeetingDetailsPresenterImpl presenter;

    SubmitCallback(MeetingDetailsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        presenter.hideLoading();
        presenter.showSuccessMessage();
    }

    @Override
    public void onError(ApiException error) {
        presenter.hideLoading();
        // Loading is already hidden, so a consent denial leaves the screen usable with no dialog.
        if (error.getThrowable() instanceof ConsentDeniedException) {
            return;
        }
        presenter.showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error.getMessage());
    }
}
