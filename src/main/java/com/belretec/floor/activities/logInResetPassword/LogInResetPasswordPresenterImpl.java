/*
 * Validates the entered email and asks the API to send a password reset for the screen's short
 * name. resetPassword checks connectivity first, then a blank email, then a malformed one, and
 * each failure shows its own dialog; only after all three checks pass does it show loading and
 * call the repository. On success it shows a dialog, and dismissing that dialog leaves the screen;
 * on error it shows the message and re-enables the form.
 */
package com.belretec.floor.activities.logInResetPassword;

import android.content.DialogInterface;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LogInResetPasswordPresenterImpl extends BasePresenter<LogInResetPasswordView> implements LogInResetPasswordPresenter {

    @Inject
    public LogInResetPasswordPresenterImpl(LogInResetPasswordView view) {
        super(view);
    }

    /**
     * Shows the no-connection dialog itself, so callers only need to return when this yields
     * false.
     */
    private boolean hasNetworkConnection() {
        if (!AppUtils.isNetworkConnected(getView().getActivity())) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_0_text_1));
            return false;
        }
        return true;
    }

    @Override
    public void resetPassword() {
        if (!hasNetworkConnection()) {
            return;
        }
        String email = getView().getEmail();
        getView().getCompanyKey();
        if (AppUtils.isBlank(email)) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_50_text_5));
            return;
        }
        if (!AppUtils.isValidEmail(email)) {
            showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_50_text_4));
            return;
        }

        // Loading stays on after success, which keeps submit disabled until the screen is left.
        getView().showLoading(false);

        apiRepository.resetPassword(getView().getShortName(), email, new ApiRepository.ApiCallback<ResponseBody>() {
            // The dialog argument is ignored; the parameter only makes the method fit the dismiss
            // listener.
            private void goBack(DialogInterface dialog) {
                getView().getActivity().onBackPressed();
            }

            @Override
            public void onSuccess(ResponseBody response) {
                showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, webLocalizationService.getString(R.string.view_31_text_10))
                        .setDismissListener(this::goBack);
            }

            @Override
            public void onError(ApiException error) {
                // Re-enables submit so the user can correct the email and try again.
                showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error.getMessage());
                getView().hideLoading();
            }
        });
    }

    @Override
    public void onActivityCreated() {
        // Base setup runs first, then the view's focus listener is attached.
        super.onActivityCreated();
        getView().setupFocusListener();
    }

    @Override
    public void onBackClicked() {
        navigateBack();
    }
}
