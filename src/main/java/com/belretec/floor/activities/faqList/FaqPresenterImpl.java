package com.belretec.floor.activities.faqList;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.faqDetails.FaqDetailsActivity;
import com.belretec.floor.adapters.FaqAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.Faq;
import com.belretec.floor.models.FaqDefinition;
import com.belretec.floor.models.FaqDetailsKind;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Loads the FAQ list of the office and opens the details of a tapped entry.
 */
public class FaqPresenterImpl extends BasePresenter<FaqView> implements FaqPresenter {

    @Inject
    PhotoService imageService;

    @Inject
    StatementPresenter dialogService;

    private FaqAdapter adapter;

    @Inject
    public FaqPresenterImpl(FaqView view) {
        super(view);
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        adapter = new FaqAdapter(branding, FaqDetailsKind.faq, imageService);
        adapter.setOnItemClickListener(this::openFaqDetails);
        getView().setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().addItemDecoration();
        getView().setAdapter(adapter);
        getView().setLoadingVisibility(View.VISIBLE);
        getView().setOnRefreshListener(this::loadFaqList);
        loadFaqList();
    }

    private void openFaqDetails(Faq faq) {
        Bundle bundle = FaqDetailsActivity.createArguments(faq, getView().getCompanyKey(),
                getView().getUserCompanyProfile().getEmail(), FaqDetailsKind.faq);
        navigationService.startActivityWithBundle(FaqDetailsActivity.class, bundle);
    }

    private void loadFaqList() {
        int roleId = getView().getUserCompanyProfile().getRoleId();
        getForegroundDisposables().add(apiRepository.getFaqList(getView().getCompanyKey(), getView().getOfficeId(), roleId,
                new ApiRepository.ApiCallback<FaqDefinition>() {
                    @Override
                    public void onSuccess(FaqDefinition definition) {
                        adapter.setItems(definition.getItems());
                        getView().setLoadingVisibility(View.GONE);
                        getView().setRefreshing(false);
                        getView().setEmptyStateVisibility(definition.getItems().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Timber.e(e);
                        getView().setLoadingVisibility(View.GONE);
                        getView().setRefreshing(false);
                        getView().setEmptyStateVisibility(View.VISIBLE);
                        showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, e, null);
                    }
                }));
    }
}
