/*
 * Drives the choose-provider screen. It reads every company value from the view and either opens
 * the e-mail login screen or starts Okta authorization through the inherited startAuthorization.
 * When the activity is created it sets the layout from the guest flag. With guest login off, it
 * hides the e-mail button and the separator and relabels the Okta button.
 */
package com.belretec.floor.activities.logInChooseProvider;

import android.os.Bundle;

import com.belretec.floor.activities.base.AuthorizationPresenter;
import com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailActivity;
import com.belretec.floor.authorization.Office365TokenManager;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class LogInChooseProviderPresenterImpl
        extends AuthorizationPresenter<LogInChooseProviderView>
        implements LogInChooseProviderPresenter {

    @Inject
    Office365TokenManager authorizationManager;

    @Inject
    public LogInChooseProviderPresenterImpl(LogInChooseProviderView view) {
        super(view);
    }

    @Override
    public void navigateToEmailLogin() {
        // Without a network connection the click does nothing: no navigation and no message from
        // this method.
        if (isReadyToAuthorize()) {
            Bundle args =
                    LogInProvideEmailActivity.createArgs(getView().getAuthorizationType(),
                            getView().getCompanyShortName(),
                            getView().getCompanyFullName(),
                            true,
                            getView().getCompanyType(),
                            getView().getPublicKey());
            // Forwards the inherited branding value under the "branding" key.
            args.putSerializable("branding",
                    branding);
            navigationService.navigateTo(LogInProvideEmailActivity.class, args);
        }
    }

    @Override
    protected boolean isReadyToAuthorize() {
        return isNetworkAvailable();
    }

    @Override
    public void navigateToOktaLogin() {
        // Argument order matches the call in the company-name presenter: type, short name, full
        // name, company type, Okta URL, client id, public key, provider data.
        startAuthorization(getView().getAuthorizationType(),
                getView().getCompanyShortName(),
                getView().getCompanyFullName(),
                getView().getCompanyType(),
                getView().getOktaUrl(),
                getView().getOktaClientId(),
                getView().getPublicKey(),
                getView().getProviderData());
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        if (!getView().isGuestLoginAllowed()) {
            getView().setPrimaryVisible(false);
            getView().setDescriptionText(webLocalizationService.getString(R.string.view_45_text_10));
            getView().setSecondaryVisible(false);
        } else {
            getView().setPrimaryVisible(true);
            getView().setDescriptionText(webLocalizationService.getString(R.string.view_45_text_3));
            getView().setSecondaryVisible(true);
        }
    }

    @Override
    public void goBack() {
        navigateBack();
    }
}
