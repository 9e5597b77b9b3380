/*
 * Loads the company's integrations into an adapter and reacts to clicks on them. On creation it
 * builds the adapter, gives it to the view, starts the fetch and sets the click listener. On every
 * resume it copies the stored external token into the adapter's filter text. A click uses that
 * filter text to choose between clearing the token and opening the login screen. The login screen
 * saves a token and goes back, so the next resume puts it in the filter text.
 */
package com.belretec.floor.activities.externalSystemsList;

import android.os.Bundle;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginActivity;
import com.belretec.floor.adapters.ExternalSystemAdapter;
import com.belretec.floor.api.ApiRepository.ApiCallback;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.models.room.ExternalSystemIntegration;
import com.belretec.floor.utils.AppUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ExternalSystemsListPresenterImpl extends BasePresenter<ExternalSystemsListView> implements ExternalSystemsListPresenter {

    /**
     * Null until onActivityCreated; onActivityResumed checks for null before using it.
     */
    private ExternalSystemAdapter adapter;

    @Inject
    public ExternalSystemsListPresenterImpl(ExternalSystemsListView view) {
        super(view);
    }

    private void fetchIntegrations() {
        getBackgroundDisposables().add(
                apiRepository.getExternalSystemSettingsWithCallback(getView().getCompanyKey(),
                        new ApiCallback<List<ExternalSystemIntegration>>() {
                            @Override
                            public void onSuccess(List<ExternalSystemIntegration> integrationList) {
                                // Replaces the adapter's items with the fetched list, then hides
                                // the progress bar.
                                adapter.setItems(integrationList);
                                getView().hideLoading();
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Only logs; the list keeps whatever items it had, and loading is
                                // still hidden.
                                Timber.e(e);
                                getView().hideLoading();
                            }
                        })
        );
    }

    // With a stored token a click clears it, otherwise it opens the login page
    private void onIntegrationClicked(ExternalSystemIntegration externalSystemIntegration) {
        // Example: stored token "abc" makes filter text "abc", so a click clears the stored token
        // and sets filter "" and the next click opens login. The clicked integration is used only
        // in the else branch.
        if (!AppUtils.isBlank(adapter.getFilterText())) {
            AppUtils.clearExternalToken(getView().getActivity());
            adapter.setFilterText("");
            adapter.notifyDataSetChanged();
        } else {
            Bundle bundle = ExternalSystemLoginActivity.createArguments(getView().getCompanyKey(), externalSystemIntegration);
            navigationService.startActivityWithBundle(ExternalSystemLoginActivity.class, bundle);
        }
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        adapter = new ExternalSystemAdapter(glideService, branding);
        getView().showIntegrations(adapter);
        fetchIntegrations();
        // Clicks reach onIntegrationClicked only after this listener is set.
        adapter.setOnItemClickListener(this::onIntegrationClicked);
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        // Whatever getExternalToken returns becomes the filter text, which onIntegrationClicked
        // then tests with AppUtils.isBlank.
        String token = AppUtils.getExternalToken(getView().getActivity());
        if (adapter != null) {
            adapter.setFilterText(token);
            adapter.notifyDataSetChanged();
        }
    }
}
