/*
 * Drives the external sign-in. When the activity is created it shows loading and requests the
 * web-view data for the company key. On success it keeps that data and tells the view to load its
 * URL. On failure it shows a failure dialog whose dismissal navigates back. fetchAccessToken,
 * triggered by later page loads in the activity, sends the stored OAuth token and secret with the
 * company key. On success it saves the returned access token and goes back.
 */
package com.belretec.floor.activities.externalSystemLogin;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiRepository.ApiCallback;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.ExternalSystemToken;
import com.belretec.floor.models.ExternalSystemWebView;
import com.belretec.floor.utils.AppUtils;

import javax.inject.Inject;

public class ExternalSystemLoginPresenterImpl extends BasePresenter<ExternalSystemLoginView> implements ExternalSystemLoginPresenter {
    /**
     * Null until the first fetch succeeds; fetchAccessToken reads its token and secret, so that
     * method must only run after fetchWebViewUrl has succeeded.
     */
    private ExternalSystemWebView webView;

    @Inject
    public ExternalSystemLoginPresenterImpl(ExternalSystemLoginView view) {
        super(view);
    }

    private void fetchWebViewUrl() {
        getView().showLoading();

        // The returned disposable is added to the background disposables with the request.
        getBackgroundDisposables().add(
                apiRepository.getExternalSystemWebView(getView().getCompanyKey(), new ApiCallback<ExternalSystemWebView>() {
                    @Override
                    public void onSuccess(ExternalSystemWebView externalSystemWebView) {
                        webView = externalSystemWebView;
                        getView().loadUrl(externalSystemWebView.getUrl());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Dismissing the dialog leaves the screen, since without a URL there is
                        // nothing to sign in to.
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, dialog -> navigateBack());
                    }
                }));
    }

    @Override
    public void fetchAccessToken() {
        // The token and secret are taken from the webView stored by fetchWebViewUrl's success.
        getBackgroundDisposables().add(
                apiRepository.getExternalSystemToken(
                        webView.getOauthToken(),
                        webView.getOauthTokenSecret(),
                        getView().getCompanyKey(),
                        new ApiCallback<ExternalSystemToken>() {
                            @Override
                            public void onSuccess(ExternalSystemToken externalSystemToken) {
                                AppUtils.saveExternalToken(getView().getActivity(), externalSystemToken.getAccessToken());
                                // Closes the login screen; the list screen's onActivityResumed
                                // then reads the saved token.
                                getView().getActivity().onBackPressed();
                            }

                            @Override
                            public void onError(ApiException error) {
                                // A null listener keeps the login screen open after the dialog.
                                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, error, null);
                            }
                        }));
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Runs after the base setup so getView and apiRepository are ready.
        fetchWebViewUrl();
    }
}
