/*
 * Sends a room defect report. It asks the view whether the form is valid, builds the body from the
 * view and posts it through ApiRepository with the view's company key. On success it shows a
 * localized success dialog, and dismissing that dialog backs out of the screen. An API error is
 * logged and shown as a failure dialog. An invalid form only shows a localized failure message and
 * makes no request.
 */
package com.belretec.floor.activities.reportRoomDefect;

import android.content.DialogInterface;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.RoomDefectBody;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class ReportRoomDefectPresenterImpl extends BasePresenter<ReportRoomDefectView> implements ReportRoomDefectPresenter {

    @Inject
    public ApiRepository apiService; 

    @Inject 
    public ReportRoomDefectPresenterImpl(ReportRoomDefectView view) { 
        super(view); 
    } 

    public void submitReport() {
        if (getView().isFormValid()) {
            showLoading(true);
            RoomDefectBody roomDefectBody = getView().buildRoomDefectBody();
            // The handle for the request is added to getBackgroundDisposables(), the base
            // presenter's collection for work started here.
            getBackgroundDisposables().add(apiService.sendRoomDefect(getView().getCompanyKey(), roomDefectBody, new ApiRepository.ApiCallback<BaseResponseBody>() {
                @Override
                public void onSuccess(BaseResponseBody responseBody) {
                    // Loading is hidden on both outcomes, matching the showLoading(true) call made
                    // before the request.
                    hideLoading();
                    showSuccessAndExit();
                }

                @Override
                public void onError(ApiException exception) {
                    timber.log.Timber.e(exception);
                    hideLoading();
                    showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, exception, null);
                }
            }));
        } else {
            String errorMessage = webLocalizationService.getString(R.string.view_63_text_13);
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, errorMessage);
        }
    }

    private void showSuccessAndExit() {
        String message = webLocalizationService.getString(R.string.view_63_text_12);
        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, message).setDismissListener(new StatementDialog.DismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // However the success dialog is dismissed, the activity gets a back press and
                // leaves the screen.
                getView().getActivity().onBackPressed();
            }
        });
    }
}
