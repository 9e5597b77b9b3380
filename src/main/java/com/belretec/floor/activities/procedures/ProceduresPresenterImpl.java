/*
 * Drives the procedures screen. On activity creation it wires an FaqAdapter into the view's list,
 * shows progress and fetches the procedures definition for the view's company, office and the
 * user's role. Success fills the list, loads an optional header image and sets the empty state.
 * Failure shows the empty state and, unless consent was denied, a failure dialog. Pull-to-refresh
 * repeats the same fetch.
 */
package com.belretec.floor.activities.procedures;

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
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.Faq;
import com.belretec.floor.models.FaqDetailsKind;
import com.belretec.floor.models.ProceduresDefinition;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import timber.log.Timber;

public class ProceduresPresenterImpl extends BasePresenter<ProceduresView> implements ProceduresPresenter {

    private FaqAdapter adapter;

    @Inject
    StatementPresenter service;

    @Inject
    PhotoService appService;

    /**
     * Created with the presenter and given the inherited branding in onActivityCreated.
     */
    private GalleryDialog brandingHelper = new GalleryDialog();

    @Inject
    public ProceduresPresenterImpl(ProceduresView view) {
        super(view);
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();

        brandingHelper.setBranding(branding);

        // The adapter must exist before loadProcedures runs, because the success callback writes
        // its items into it.
        adapter = new FaqAdapter(branding, FaqDetailsKind.procedures, appService);
        adapter.setOnItemClickListener(this::openFaqDetails);
        getView().setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().addDividerDecoration();
        getView().setAdapter(adapter);
        // Progress is shown before the first request, and both callbacks hide it again.
        getView().setProgressVisibility(View.VISIBLE);
        // Refreshing reuses loadProcedures, so every pull sends the same request again.
        getView().setOnRefreshListener(this::loadProcedures);
        loadProcedures();
    }

    private void openFaqDetails(Faq faq) {
        // Assumes the view has a user company profile; getUserCompanyProfile() is null when the
        // intent lacked that extra.
        Bundle bundle = FaqDetailsActivity.createBundle(faq, getView().getCompanyKey(), getView().getUserCompanyProfile().getEmail(), FaqDetailsKind.procedures, getView().getUserCredentials(), getView().getCompanySettings());
        bundle.putString("alternative_statistic_presenter_name", "ProceduresDetailsScreen");
        navigationService.startActivityWithBundle(FaqDetailsActivity.class, bundle);
    }

    /**
     * Hands the URL, this presenter and a FAILURE statement dialog built from a localized string
     * to the StatementPresenter service.
     */
    private void showFailureDialog(String imageUrl, View view) {
        service.loadImage(imageUrl,
                this,
                createStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_0_text_1), null));

    }

    private void loadProcedures() {
        // The user's role id goes with the request, next to the company key and office id.
        int roleId = getView().getUserCompanyProfile().getRoleId();

        // Registered in the background disposables so the request is tracked with the presenter's
        // other background work.
        getBackgroundDisposables().add(apiRepository.getProceduresList(
                getView().getCompanyKey(),
                getView().getOfficeId(),
                roleId,
                new ApiRepository.ApiCallback<ProceduresDefinition>() {
                    @Override
                    public void onSuccess(ProceduresDefinition definition) {
                        // A blank image skips both the load and the click listener, so a
                        // previously shown image and its listener stay in place.
                        if (!AppUtils.isBlank(definition.image)) {
                            getView().loadImage(definition.image);
                            bindImageClickListener(definition.image);
                        }
                        adapter.setItems(definition.items);
                        getView().setProgressVisibility(View.GONE);
                        getView().setRefreshing(false);
                        // empty state only when there are neither items nor an image
                        getView().setEmptyStateVisibility(definition.items.size() == 0 && AppUtils.isBlank(definition.image) ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(ApiException t) {
                        Timber.e(t);
                        getView().setProgressVisibility(View.GONE);
                        getView().setRefreshing(false);
                        getView().setEmptyStateVisibility(View.VISIBLE);
                        // A consent denial ends here after progress and refresh are cleared, so no
                        // failure dialog appears.
                        if (t.getThrowable() instanceof ConsentDeniedException) {
                            return;
                        }
                        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, t.getMessage());
                    }

                }));

    }

    private void bindImageClickListener(String imageUrl) {
        // The lambda captures this load's URL, and each later successful load with an image
        // replaces the listener.
        getView().setImageClickListener(view -> {
            showFailureDialog(imageUrl, view);
        });
    }
}
