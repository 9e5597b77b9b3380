/*
 * Presenter for the canteen screen. When the activity is created it brands the gallery dialog,
 * builds a FaqAdapter, attaches it to the view and starts loading; pull-to-refresh reruns the same
 * loader. A successful load fills the list and, if there is an image, shows the logo and makes
 * tapping it open a retry dialog. A failure shows an error dialog and the empty state. Tapping a
 * list item opens FaqDetailsActivity with the canteen kind and the screen's user data.
 */
package com.belretec.floor.activities.canteen;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.faqDetails.FaqDetailsActivity;
import com.belretec.floor.adapters.FaqAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.GalleryDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.CanteenDefinition;
import com.belretec.floor.models.Faq;
import com.belretec.floor.models.FaqDetailsKind;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import timber.log.Timber;

public class CanteenPresenter extends BasePresenter<CanteenView> implements CanteenPresenterContract {

    @Inject
    StatementPresenter dialogService;

    @Inject
    PhotoService imageService;

    private FaqAdapter adapter;
    private final GalleryDialog statementDialogs = new GalleryDialog();


    @Inject
    public CanteenPresenter(CanteenView view) {
        super(view);
    }

    private void openFaqDetails(Faq element) {

        // getUserCompanyProfile must be non-null here, or the getEmail call throws.
        Bundle bundle = FaqDetailsActivity.createBundle(element, getView().getCompanyKey(),
                getView().getUserCompanyProfile().getEmail(), FaqDetailsKind.canteen, getView().getUserCredentials(), getView().getCompanySettings());

        // Adds an extra on top of the details bundle under a fixed key.
        bundle.putString("alternative_statistic_presenter_name", "CanteenDetailsScreen");
        navigationService.startActivityWithBundle(FaqDetailsActivity.class, bundle);
    }

    private void showRetryDialog(String imageUrl, View v) {
        // Builds a failure-kind dialog with a localized message and a null third argument.
        StatementDialog dialog = createStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_0_text_1),
                null);

        // Hands the URL, this presenter and the dialog to the injected loader.
        dialogService.loadImage(imageUrl, this, dialog);
    }

    @Override
    public void onActivityCreated() {
        // Base handling runs before any of the canteen setup below.
        super.onActivityCreated();
        statementDialogs.setBranding(branding);
        adapter = new FaqAdapter(branding, FaqDetailsKind.canteen, imageService);
        // Item clicks route to openFaqDetails with the tapped Faq.
        adapter.setOnItemClickListener(this::openFaqDetails);
        getView().setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().addItemDecoration();
        getView().setAdapter(adapter);
        // The spinner stays visible until the first load succeeds or fails, since both callbacks
        // hide it.
        getView().setLoadingVisibility(View.VISIBLE);
        // Pull-to-refresh reruns the same load, and both callbacks clear the refreshing flag.
        getView().setOnRefreshListener(this::loadCanteenDefinition);
        loadCanteenDefinition();
    }

    private void loadCanteenDefinition() {
        // Needs a non-null profile; its role id is sent together with the company key and office
        // id.
        int roleId = getView().getUserCompanyProfile().getRoleId();
        // The subscription is kept in the foreground disposables collection.
        getForegroundDisposables()
                .add(apiRepository.getCanteenList(
                        getView().getCompanyKey(),
                        getView().getOfficeId(),
                        roleId,
                        new ApiRepository.ApiCallback<CanteenDefinition>() {
                            @Override
                            public void onSuccess(CanteenDefinition element) {
                                // A blank image skips both the logo load and the tap-to-retry
                                // listener.
                                if (!AppUtils.isBlank(element.image)) {
                                    getView().loadImage(element.image);
                                    setupImageRetry(element.image);
                                }

                                // element.items must be non-null, because it goes to the adapter
                                // here and is sized two lines later.
                                adapter.setItems(element.items);
                                getView().setLoadingVisibility(View.GONE);
                                getView().setRefreshing(false);
                                // Shows the empty state only when both are missing: 0 items with a
                                // blank image shows it, while 0 items with an image hides it.
                                getView().setEmptyStateVisibility(element.items.size() == 0 && AppUtils.isBlank(element.image) ? View.VISIBLE : View.GONE);
                            }

                            @Override
                            public void onError(ApiException e) {
                                Timber.e(e);
                                getView().setLoadingVisibility(View.GONE);
                                getView().setRefreshing(false);
                                // Any error shows the empty state, even if items from an earlier
                                // load are still listed.
                                getView().setEmptyStateVisibility(View.VISIBLE);
                                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
                            }
                        }

                ));
    }

    private void setupImageRetry(String imageUrl) {
        // The listener captures this URL, and a later successful load replaces it with the new
        // one.
        getView().setImageClickListener(v -> showRetryDialog(imageUrl, v));
    }

}
