/*
 * Loads the partners list for the current company and office from the API and pushes it into the
 * view through a FaqAdapter. onActivityCreated builds the adapter, list layout and refresh
 * listener, shows the progress bar and starts the first load. Each swipe-to-refresh reruns the
 * same load. Both the success and error paths clear the progress bar and the refresh spinner and
 * decide whether the empty view shows. Tapping an item opens the details screen with the view's
 * launch data, and tapping the header image hands its path to the dialog service.
 */
package com.belretec.floor.activities.conference.partnersList;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.faqDetails.FaqDetailsActivity;
import com.belretec.floor.adapters.FaqAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.GalleryDialog;
import com.belretec.floor.models.Faq;
import com.belretec.floor.models.FaqDetailsKind;
import com.belretec.floor.models.PartnersDefinition;
import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import timber.log.Timber;

public class PartnersPresenterImpl extends BasePresenter<PartnersView> implements PartnersPresenter {
    /**
     * Created in onActivityCreated; loadPartners writes into it, so no load may start before that.
     */
    private FaqAdapter adapter;

    private GalleryDialog brandingHelper = new GalleryDialog();

    @Inject
    PhotoService imageService;

    @Inject
    StatementPresenter dialogService;

    @Inject
    public PartnersPresenterImpl(PartnersView view) {
        super(view);
    }

    /**
     * Builds the details bundle from the tapped item plus the company key, profile email,
     * credentials and settings held by the view, and marks the kind as partners.
     */
    private void openFaqDetails(Faq faq) {
        Bundle args = FaqDetailsActivity.createBundle(
                faq, getView().getCompanyKey(), getView().getUserCompanyProfile().getEmail(), FaqDetailsKind.partners, getView().getUserCredentials(), getView().getCompanySettings());
        // Adds one string extra beyond what createBundle writes, naming this flow
        // PartnersDetailsScreen.
        args.putString("alternative_statistic_presenter_name", "PartnersDetailsScreen");
        navigationService.startActivityWithBundle(FaqDetailsActivity.class, args);
    }

    private void showImageErrorDialog(String image, View errorImageView) {
        // Hands the image path to dialogService.loadImage together with a FAILURE statement dialog. The
        // clicked view is not passed on.
        dialogService.loadImage(image, this, createStatementDialog(
                StatementDialog.KindOfStatement.FAILURE,
                webLocalizationService.getString(R.string.view_0_text_1),
                null));
    }

    private void loadPartners() {
        // The profile's role id is what goes out as the user id argument of the request.
        int userId = getView().getUserCompanyProfile().getRoleId();
        getForegroundDisposables()
                .add(apiRepository.getPartnersList(getView().getCompanyKey(), getView().getOfficeId(), userId, new ApiRepository.ApiCallback<PartnersDefinition>() {
                    @Override
                    public void onSuccess(PartnersDefinition response) {
                        // The header image and its click handler are set only when the response
                        // has a non-blank image path. Otherwise the header keeps whatever it
                        // showed before.
                        if (!AppUtils.isBlank(response.image)) {
                            getView().loadHeaderImage(response.image);
                            setupHeaderImage(response.image);
                        }

                        adapter.setItems(response.items);
                        getView().setProgressVisibility(View.GONE);
                        getView().setRefreshing(false);
                        // The empty view shows only when there are no items and also no image. For
                        // example, 0 items with an image keeps it hidden, because the header alone
                        // counts as content.
                        if (response.items.isEmpty() && AppUtils.isBlank(response.image)) {
                            getView().setEmptyVisibility(View.VISIBLE);
                        } else {
                            getView().setEmptyVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Timber.e(e);
                        getView().setProgressVisibility(View.GONE);
                        getView().setRefreshing(false);
                        getView().setEmptyVisibility(View.VISIBLE);
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
                    }
                }));
    }

    /**
     * Rebinds the header click listener each time a load returns an image, so the handler uses the
     * newest path.
     */
    private void setupHeaderImage(String imagePath) {
        getView().setHeaderClickListener(v -> showImageErrorDialog(imagePath, v));
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        // Uses the branding field inherited from BasePresenter as it stands after
        // super.onActivityCreated(); both the gallery dialog and the adapter take it here.
        brandingHelper.setBranding(branding);
        adapter = new FaqAdapter(branding, FaqDetailsKind.partners, imageService);
        adapter.setOnItemClickListener(item -> openFaqDetails(item));
        // The layout manager, divider and adapter are set before the first load, so the items
        // arrive into a list that is ready for them.
        getView().setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().addListDivider();
        getView().setAdapter(adapter);
        // The progress bar is shown only here, for the first load. A refresh relies on the swipe
        // spinner, and both callbacks hide both indicators.
        getView().setProgressVisibility(View.VISIBLE);
        getView().setOnRefreshListener(() -> {
            loadPartners();
        });
        loadPartners();
    }
}
