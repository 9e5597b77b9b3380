/*
 * Handles the join-company response. A success passes the returned magic link, with the company's
 * public key, to the presenter's magic link processor, and a MagicLinkAuthorizationListener then
 * takes over. Errors go through showApiErrorDialog. The fields are package-private because the
 * listener reads them.
 */
package com.belretec.floor.activities.base;

import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.UserCompany;
import com.belretec.floor.models.UserSignIn;
import com.belretec.floor.models.room.UserRegister;

class MagicLinkSignInCallback implements ApiRepository.ApiCallback<UserSignIn> {
    final BasePresenter presenter;
    final String publicKey;
    final UserRegister userRegister;
    final UserCompany userCompany;


    MagicLinkSignInCallback(BasePresenter presenter, String publicKey, UserRegister userRegister, UserCompany userCompany) {
        this.presenter = presenter;
        this.publicKey = publicKey;
        this.userRegister = userRegister;
        this.userCompany = userCompany;
    }

    @Override
    public void onSuccess(UserSignIn signIn) {
        presenter.magicLinksService.processMagicLink(signIn.getMagicLink(), publicKey, new MagicLinkAuthorizationListener(MagicLinkSignInCallback.this));
    }

    @Override
    public void onError(ApiException error) {
        presenter.showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
    }
}
