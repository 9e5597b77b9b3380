/*
 * Drives the materials list screen. On activity creation it builds a FaqAdapter, configures the
 * RecyclerView through the view, and requests the materials for the current company, office and
 * user role. Each response updates the adapter, progress bar, refresh spinner and empty container,
 * and a non-blank cover image is loaded and made tappable so a tap goes to the dialog service.
 * Tapping an item opens FaqDetailsActivity with that item plus the user's company key and email.
 * materialsAdapter is shared between setup and the load callbacks, so it must exist before the
 * first request.
 */
package com.belretec.floor.activities.conference.materialsList;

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
import com.belretec.floor.models.Faq;
import com.belretec.floor.models.FaqDetailsKind;
import com.belretec.floor.models.MaterialsDefinition;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import timber.log.Timber;

public class MaterialsConferencePresenterImpl extends BasePresenter<MaterialsConferenceView> implements MaterialsConferencePresenter {

    @Inject
    StatementPresenter dialogService;

    @Inject
    PhotoService imageService;

    // region Data
    private FaqAdapter materialsAdapter;
    // endregion

    // region View
    private GalleryDialog brandingHelper;
    // endregion

    @Inject
    public MaterialsConferencePresenterImpl(MaterialsConferenceView view) {
        super(view);
        // Created in the constructor so that onActivityCreated can apply branding to it.
        brandingHelper = new GalleryDialog();
    }

    // region Internal

    private void openFaqDetails(Faq material) {
        Bundle data = FaqDetailsActivity.createArguments(material,
                getView().getCompanyKey(),
                getView().getEmail(),
                FaqDetailsKind.materials);
        // Added on top of the FaqDetailsActivity arguments, with a fixed screen-name string as its
        // value.
        data.putString("alternative_statistic_presenter_name", "MaterialsDetailsScreen");
        navigationService.startActivityWithBundle(FaqDetailsActivity.class, data);
    }

    private void retryImageLoad(String imageUrl, View view) {
        // Hands the URL, this presenter, and a FAILURE StatementDialog carrying the localized
        // R.string.view_0_text_1 text to the StatementPresenter.
        dialogService.loadImage(imageUrl, this,
                createStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_0_text_1), null));
    }

    private void loadMaterials() {
        // The role id comes from the profile passed to the activity, so a null profile fails here
        // before any request is sent.
        int roleId = getView().getUserCompanyProfile().getRoleId();
        // Adding the returned disposable to getForegroundDisposables ties the request to whatever
        // disposal BasePresenter applies to that set.
        getForegroundDisposables().add(apiRepository.getMaterialsList(getView().getCompanyKey(), getView().getOfficeId(), roleId, new ApiRepository.ApiCallback<MaterialsDefinition>() {

            @Override
            public void onSuccess(MaterialsDefinition model) {
                // The image is loaded and its click listener set only for a non-blank value. A
                // blank image leaves any earlier listener in place.
                if (!AppUtils.isBlank(model.image)) {
                    getView().loadImage(model.image);
                    bindImageWithRetry(model.image);
                }
                // Every success, including a refresh, hands the full returned list to the adapter.
                materialsAdapter.setItems(model.items);
                getView().setProgressVisibility(View.GONE);
                getView().setRefreshing(false);
                // The container is shown only when both the item list and the image are empty, and hidden
                // otherwise.
                if (model.items.isEmpty() && AppUtils.isBlank(model.image)) {
                    // For example, no items and a blank image gives VISIBLE, while three items
                    // with a blank image gives GONE.
                    getView().setImageVisibility(View.VISIBLE);
                } else {
                    getView().setImageVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ApiException errors) {
                // On failure the container is shown whatever the list held before, and the error
                // goes to the dialog with kind FAILURE.
                Timber.e(errors);
                getView().setProgressVisibility(View.GONE);
                getView().setRefreshing(false);
                getView().setImageVisibility(View.VISIBLE);
                showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, errors, null);
            }
        }));
    }

    private void bindImageWithRetry(final String imageUrl) {
        // The lambda captures this URL, so a later success with a different image replaces both
        // the listener and the URL it uses.
        getView().setImageClickListener((v) -> retryImageLoad(imageUrl, v));
    }

    // endregion

    // region BasePresentation

    @Override
    public void onActivityCreated() {
        // brandingHelper and the adapter both take the branding field, and they read it only after
        // super.onActivityCreated returns.
        super.onActivityCreated();

        brandingHelper.setBranding(branding);

        // The adapter must exist before loadMaterials runs, because its success callback calls
        // setItems on it.
        materialsAdapter = new FaqAdapter(branding, FaqDetailsKind.materials, imageService);
        materialsAdapter.setOnItemClickListener(material -> openFaqDetails(material));

        // The layout manager, decoration and adapter are set once here; a refresh only reloads
        // data.
        getView().setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().addItemDecoration();
        getView().setAdapter(materialsAdapter);

        getView().setProgressVisibility(View.VISIBLE);
        // Pull-to-refresh reuses loadMaterials, so it follows the same success and error paths as
        // the first load. The progress bar is not shown again for a refresh, only the refresh
        // spinner.
        getView().setOnRefreshListener(() -> loadMaterials());

        loadMaterials();
    }

    // endregion

}
