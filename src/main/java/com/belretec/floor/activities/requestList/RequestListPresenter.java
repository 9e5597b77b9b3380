/*
 * Drives the request list screen. onActivityCreated disables the action button, starts loading
 * topic offices from the API and the cached office from the DAO, and builds a RequestPagerAdapter
 * whose item clicks open request details; onActivityResumed attaches that adapter the first time
 * and refreshes its pages afterwards. The topic-office result enables the action button when the
 * current office has parent topics, and the cached office is passed on to the new-report screen. A
 * load failure or the first 403 from the adapter shows a failure dialog whose dismissal closes the
 * screen.
 */
package com.belretec.floor.activities.requestList;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.util.Pair;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.requestCreate.RequestCreateActivity;
import com.belretec.floor.activities.requestDetails.RequestDetailsActivity;
import com.belretec.floor.adapters.RequestPagerAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.ReportRequest;
import com.belretec.floor.models.TopicOffice;
import com.belretec.floor.models.room.CompanyTopicsOffice;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class RequestListPresenter extends BasePresenter<RequestListView> implements RequestListContract {

  @Inject
  CompanyDataRepository officeApi;
  /**
   * Same object as the view given to the base class; kept to read the office id when building the
   * adapter.
   */
  private final RequestListView listView;
  private RequestPagerAdapter officesAdapter;
  /**
   * Stays null until the cached-office callback runs, so openNewReport can pass null if tapped
   * before then.
   */
  private Offices office;
  /**
   * Never cleared, so at most one 403 dialog appears per presenter.
   */
  private boolean forbiddenShown = false;

  @Inject
  public RequestListPresenter(RequestListView view) {
    super(view);
    this.listView = view;
  }

  private void loadTopicOffices(String companyKey) {
    // Work runs on the IO scheduler and results come back on the main thread, where the callbacks
    // update views.
    getBackgroundDisposables().add(officeApi.getCompanyTopicsOffice(companyKey)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::onTopicOfficesLoaded, this::onOfficesError));
  }

  private void loadCachedOffices() {
    daoRepository.getCompanyOffices(getView().getCompanyKey(), valueHolder -> this.onOfficesLoaded(valueHolder));
  }

  public void openNewReport() {
    // Passes the cached office as loaded so far; it may still be null.
    Bundle arguments = RequestCreateActivity.createArguments(getView().getOfficeId(), office, getView().getCompanyKey());
    navigationService.startActivityWithBundle(RequestCreateActivity.class, arguments);
  }

  private void onOfficesLoaded(ValueHolder holder) throws Exception {
    office = (Offices) holder.getValue();
  }

  /**
   * Consent denials return silently; otherwise the message depends on connectivity and dismissing
   * the dialog leaves the screen.
   */
  private void onOfficesError(Throwable e) throws Exception {
    if (e instanceof ConsentDeniedException) {
      return;
    }
    String message;

    if (!AppUtils.isNetworkConnected(getView().getActivity())) {
      message = webLocalizationService.getText(R.string.view_0_text_1);
    } else {
      message = webLocalizationService.getText(R.string.view_0_text_2);
    }
    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, message)
      .setDismissListener(this::onErrorDialogClosed);
  }

  private void onAuthDialogClosed(DialogInterface dialogInterface) {
    getView().getActivity().onBackPressed();
  }

  private void onErrorDialogClosed(DialogInterface dialogInterface) {
    getView().getActivity().onBackPressed();
  }

  private void updateTopicsVisibility() {
    UserCompanyProfile profile = getView().getUserCompanyProfile();
    // Needs a non-null profile; tabs show only when the user has a category assigned.
    getView().setTabsVisibility(profile.isUserHasCategoryAssigned() ? View.VISIBLE : View.GONE);
  }

  private void onTopicOfficesLoaded(CompanyTopicsOffice office) throws Exception {
    // Looks up the current office's topic data; if none is found the button stays disabled from
    // onActivityCreated.
    TopicOffice topicOffices = FloorDataHelper.findTopicOffice(office, getView().getOfficeId());
    if (topicOffices != null) {
      // Enabled only with at least one parent topic, so zero topics keeps it disabled.
      getView().setSendEnabled(topicOffices.getParentTopics().size() > 0);
    }
  }

  public void startRequestDetails(View view, ReportRequest reportRequest) {
    Bundle arguments = RequestDetailsActivity.createArguments(reportRequest, getView().getUserCredentials(),
            getView().isJiraEnabled(), getView().isCommentsAllowed(), getView().getUserCompanyProfile());
    // The tapped view is shared with the details screen under the transition name "image".
    Pair[] sharedElements = {new Pair<>(view, "image")};
    navigationService.startActivityInOther(RequestDetailsActivity.class, getView().getActivity(), arguments,
            sharedElements);
  }

  private void onRequestClicked(ReportRequest reportRequest, ImageView view) {
    startRequestDetails(view, reportRequest);
  }

  @Override
  public void onActivityCreated() {
    super.onActivityCreated();
    // Disabled first so the button stays off until topic offices prove the office has topics.
    getView().setSendEnabled(false);
    loadTopicOffices(getView().getCompanyKey());
    loadCachedOffices();
    this.officesAdapter = new RequestPagerAdapter(
      getView().getActivity(),
      this,
      listView.getOfficeId(),
      getView().getCompanyKey(),
       (reportRequest, view) -> onRequestClicked(reportRequest, view)
    );
    officesAdapter.setErrorListener(this::onApiError);
    officesAdapter.setSecondTitle(webLocalizationService.getText(R.string.view_37_text_8));
    officesAdapter.setThirdTitle(webLocalizationService.getText(R.string.view_37_text_10));
    officesAdapter.setFirstTitle(webLocalizationService.getText(R.string.view_37_text_9));
    officesAdapter.setFilter(webLocalizationService.getText(R.string.view_37_text_11));
    updateTopicsVisibility();
  }

  @Override
  public void onActivityResumed() {
    super.onActivityResumed();
    // The adapter is attached on the first resume only; later resumes reload its pages instead.
    if(!getView().hasPagerAdapter()) {
      getView().setPagerAdapter(officesAdapter);
    } else {
      officesAdapter.refreshPages();
    }
  }

  // Only the first 403 response shows a dialog
  private void onApiError(ApiException e) {
    // Every error is logged; a null error or any code other than 403 gets no dialog.
    Timber.e(e);
    if (e != null && e.getCode() == 403 && !forbiddenShown) {
      this.forbiddenShown = true;
      showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_60_text_1))
              .setDismissListener(this::onAuthDialogClosed);
    }
  }

}
