/*
 * Handles the result of processing a magic link after a provider-based company join. An error is
 * shown through the presenter's API error dialog. A successful registration stores an external
 * provider token built from the registration, and once that is stored, the presenter opens the
 * loading screen with the returned credentials. Calendar links are not acted on.
 */
package com.belretec.floor.activities.base;

import com.belretec.floor.api.ApiException;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.UserCompany;
import com.belretec.floor.models.room.CalendarMagicLinkData;
import com.belretec.floor.models.room.ExternalProviderToken;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserRegister;
import com.belretec.floor.services.MagicLinkProcessorImpl;

class MagicLinkAuthorizationListener implements MagicLinkProcessorImpl.MagicLinkCallback {
    final MagicLinkSignInCallback signInCallback;

    MagicLinkAuthorizationListener(MagicLinkSignInCallback callback) {
        this.signInCallback = callback;
    }

    @Override
    public void onRegistrationLink(final UserCredentials userCredentials, ApiException error) {
        if (error != null) {
            signInCallback.presenter.showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
            return;
        }
        ExternalProviderToken providerToken = new ExternalProviderToken(signInCallback.userRegister);
        // Navigation waits for the token to be stored. The stored value is passed on but not used
        // when navigating.
        signInCallback.presenter.daoRepository.subscribeExternalTokenUpdate(providerToken, (ValueHolder<ExternalProviderToken> result) -> navigateWithCredentials(signInCallback.userCompany, signInCallback.userRegister, userCredentials, result));
    }

    @Override
    public void onCalendarLink(CalendarMagicLinkData calendarMagicLinkData) {

    }

    private void navigateWithCredentials(UserCompany userCompany, UserRegister userRegister, UserCredentials userCredentials, ValueHolder<ExternalProviderToken> value) throws Exception {
        // Uses the company and registration kept by the sign-in callback, together with the
        // credentials from the magic link.
        signInCallback.presenter.navigateToLoadingScreen(userCompany, userRegister, userCredentials);
    }
}
