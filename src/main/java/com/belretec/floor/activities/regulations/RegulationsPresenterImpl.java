/*
 * Loads either a company's regulations or its privacy policy, chosen by the view's Type, and
 * switches the view among three states: loading, content and error. onActivityCreated sets the
 * title, wires the retry listener and starts the first load. Each load shows the progress bar and
 * registers its request with the foreground disposables. On success the content state is shown and
 * the HTML is handed to the view. On error the retry area appears, and clicking it repeats the
 * same load with the same company key.
 */
package com.belretec.floor.activities.regulations;

import android.view.View;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.models.PrivacyPolicy;
import com.belretec.floor.models.Regulations;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class RegulationsPresenterImpl extends BasePresenter<RegulationsViewModel> implements RegulationsPresenter {

    @Inject
    TranslationService resourceProvider;

    @Inject
    public RegulationsPresenterImpl(RegulationsViewModel view) {
        super(view);
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        String companyKey = getView().getCompanyKey();

        // Clicking the error view reloads the content
        if (getView().getType() == RegulationsActivity.Type.REGULATIONS) {
            getView().setToolbarTitle(resourceProvider.getText(R.string.view_52_text_1));
            // The lambda captures companyKey, so every retry reuses the key read at creation.
            getView().setActionClickListener(view -> onRegulationsButtonClicked(companyKey, view));
            loadRegulations(companyKey);
        } else if (getView().getType() == RegulationsActivity.Type.PRIVACY_POLICY) {
            getView().setToolbarTitle(resourceProvider.getText(R.string.view_52_text_3));
            getView().setActionClickListener(view -> onPrivacyPolicyButtonClicked(companyKey, view));
            loadPrivacyPolicy(companyKey);
        }
    }

    private void showContent() {
        getView().setProgressVisibility(View.GONE);
        getView().setContentVisibility(View.VISIBLE);
        getView().setButtonVisibility(View.GONE);
    }

    private void onRegulationsButtonClicked(String companyKey, View view) {
        loadRegulations(companyKey);
    }

    private void onPrivacyPolicyButtonClicked(String companyKey, View view) {
        loadPrivacyPolicy(companyKey);
    }

    private void loadPrivacyPolicy(String companyKey) {
        // Only the progress bar changes here; the content and the retry area keep their previous
        // visibility until a callback arrives.
        getView().setProgressVisibility(View.VISIBLE);
        getForegroundDisposables().add(
            apiRepository.getPrivacyPolicy(companyKey, new ApiRepository.ApiCallback<PrivacyPolicy>() {
                @Override
                public void onSuccess(PrivacyPolicy privacyPolicy) {
                    showContent();
                    getView().setContentHtml(privacyPolicy.getPrivacyPolicy());
                }

                @Override
                public void onError(ApiException e) {
                    showError();
                }
            }));
    }

    private void loadRegulations(String companyKey) {
        getView().setProgressVisibility(View.VISIBLE);
        getForegroundDisposables().add(apiRepository.getRegulations(companyKey, new ApiRepository.ApiCallback<Regulations>() {
            @Override
            public void onSuccess(Regulations regulations) {
                showContent();
                getView().setContentHtml(regulations.getRegulations());
            }

            @Override
            public void onError(ApiException e) {
                showError();
            }
        }));
    }

    /**
     * Used by both loads; the ApiException is not inspected, so every failure produces the same
     * error state.
     */
    private void showError() {
        getView().setProgressVisibility(View.GONE);
        getView().setContentVisibility(View.GONE);
        getView().setButtonVisibility(View.VISIBLE);
    }
}
