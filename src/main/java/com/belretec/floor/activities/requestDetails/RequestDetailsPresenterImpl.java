/*
 * Drives the request details screen: it shows the report request passed in the launching intent,
 * reloads it from the API, and lets the user post messages, change its status and reassign it.
 * onActivityCreated builds the dialogs, the comments adapter and the status labels, then schedules
 * refreshRequest 700 ms later, while handleIntent sets reportRequest from the intent's "data"
 * extra. refreshRequest replaces reportRequest with the server copy, unescapes its text, wires the
 * assignee dialog, and then calls loadStatuses, which fills the status menu by turning the allowed
 * status codes into labels through statusLabels. Status changes, assignments and messages each go
 * through apiRepository and end by showing the returned or reloaded request. Failures caused by
 * ConsentDeniedException get no failure dialog; other failures show one.
 */
package com.belretec.floor.activities.requestDetails;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.adapters.ReportRequestMessageAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.dialogs.GalleryDialog;
import com.belretec.floor.dialogs.PeopleListDialog;
import com.belretec.floor.dialogs.StatementDialog.KindOfStatement;
import com.belretec.floor.helpers.ImageScaler;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.Email;
import com.belretec.floor.models.ReportRequest;
import com.belretec.floor.models.ReportStatus;
import com.belretec.floor.models.ReportStatusesDefinition;
import com.belretec.floor.models.RequestMessage;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class RequestDetailsPresenterImpl extends BasePresenter<RequestDetailsView> implements com.belretec.floor.activities.requestDetails.RequestDetailsPresenter {

   /**
    * Request currently shown. handleIntent sets it first, then each successful refreshRequest and
    * each successful assignment replaces it; ReportRequestCallback writes it directly.
    */
   ReportRequest reportRequest;
   /**
    * Adapter handed to the view as the comments adapter in onActivityCreated; every reload or
    * assignment passes it the newest request, so it must exist before the first refresh finishes.
    */
   ReportRequestMessageAdapter statusDialogAdapter;
   private PeopleListDialog assigneeDialog;
   private GalleryDialog photoDialog;
   private BottomSheetMenuDialog<String> statusDialog;
   /**
    * TreeMap keeps the codes in ascending order, so changeStatus scans 1, 2, 3, 4, 5 and the first
    * code whose label matches wins.
    */
   private Map<Integer, String> statusLabels = new TreeMap<>();
   /**
    * Captured once in onActivityCreated and used only by changeStatus; the other API calls read
    * the external token again each time.
    */
   private String userToken;

   @Inject
   public RequestDetailsPresenterImpl(RequestDetailsView view) {
      super(view);
   }

   /**
    * Precondition: reportRequest and statusDialog are set. Only the success path of refreshRequest
    * calls this, so the menu always reflects the request just loaded.
    */
   private void loadStatuses() {
      getBackgroundDisposables().add(apiRepository.getRequestStatuses(getView().getCompanyKey(), AppUtils.getExternalToken(getView().getActivity()), reportRequest.getRequestId(),
         new ApiRepository.ApiCallback<ReportStatusesDefinition>() {
            @Override
            public void onSuccess(ReportStatusesDefinition reportStatusesDefinition) {
               List<String> newItems = new ArrayList<>();
               for (ReportStatus status : reportStatusesDefinition.getStatuses()) {
                  // A code outside 1 to 5 has no label, so null is added to the menu items for it.
                  newItems.add(statusLabels.get(status.getStatus()));
               }
               statusDialog.setItems(newItems);
               // Highlights the current status, for example status 3 selects the label stored
               // under key 3; an unknown status selects null.
               statusDialog.selectItem(statusLabels.get(reportRequest.getStatus()));
               getView().showSendButton();
               // showSendButton runs either way, but the assign controls are updated only when at
               // least one allowed status came back.
               if (newItems.size() > 0)
                  getView().updateAssignControls();
            }

            @Override
            public void onError(ApiException ex) {
               Timber.e(ex);
               getView().showSendButton();
               // The error is still logged and Send is shown again before this early return.
               if (ex.getThrowable() instanceof ConsentDeniedException) return;
               showStatementDialog(KindOfStatement.FAILURE, ex.getMessage());
            }
         }));
   }

   private void setupAssigneeDialog() {
      assigneeDialog = new PeopleListDialog();
      // Picking a user sends the assignment at once, with no confirmation step.
      assigneeDialog.setUserClickListener((companyUser, view) -> assignUser(companyUser, view));
   }

   // Maps status codes to their localized labels
   private void setupStatusLabels() {
      // Insertion order does not matter here: code 2 is added last but the TreeMap still iterates
      // it between 1 and 3.
      statusLabels.put(1, webLocalizationService.getText(R.string.view_37_text_2));
      statusLabels.put(3, webLocalizationService.getText(R.string.view_37_text_4));
      statusLabels.put(4, webLocalizationService.getText(R.string.view_37_text_5));
      statusLabels.put(5, webLocalizationService.getText(R.string.view_37_text_6));
      statusLabels.put(2, webLocalizationService.getText(R.string.view_37_text_3));
      getView().setStatusNames(statusLabels);
   }

   private void setupStatusDialog() {
      statusDialog = new BottomSheetMenuDialog<>();
      statusDialog.setBranding(branding);
      // Menu items are the label strings themselves, so the label provider returns each item as is
      // and a selection hands its label text to changeStatus.
      statusDialog.setLabelProvider(status -> status);
      statusDialog.setItemSelectedListener(title -> changeStatus(title));
   }

   private void assignUser(CompanyUser companyUser, View view) {
      // Sends the chosen user's email as the assignee; ReportRequestCallback then stores and shows
      // the updated request.
      getBackgroundDisposables().add(apiRepository.assignReportUser(getView().getCompanyKey(), new Email(companyUser.getEmail()), reportRequest.getRequestId(),
         new ReportRequestCallback(this)));
   }

   private void onAssignClicked(View view) {
      // The click does nothing unless the request's isUserIsAssignTopic flag is true.
      if (reportRequest.isUserIsAssignTopic()) {
         statusDialog.display(this);
      }
   }

   private void loadFullPhoto(ReportRequest reportRequest, SubsamplingScaleImageView scaleImageView) {
      // Glide loads the full-size photo URL into a BitmapTarget, which scales the bitmap before
      // setting it on the zoomable view.
      glideService.loadPhotoFromUrl(reportRequest.getFullPhotoUrl()).into(new BitmapTarget(this, scaleImageView));
   }

   private void onPhotoClicked(ReportRequest reportRequest, View view) {
      // Without a network connection a failure message is shown and the gallery dialog is not
      // opened.
      if (!AppUtils.isNetworkConnected(getView().getActivity())) {
         showStatementDialog(KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_0_text_1));
      } else {
         // The listener receives the dialog's zoomable image view and loads the full photo of this
         // particular request into it.
         photoDialog.setListener(scaleImageView -> loadFullPhoto(reportRequest, scaleImageView));
         photoDialog.show(this);
      }
   }

   /**
    * Maps the chosen label back to its code, for example the label stored under 4 gives
    * requestStatus 4; if no label matches, the current status is sent unchanged.
    */
   private void changeStatus(String title) {
      int requestStatus = reportRequest.getStatus();
      for (Integer key : statusLabels.keySet()) {
         if (statusLabels.get(key).equals(title)) {
            requestStatus = key;
            break;
         }
      }
      getBackgroundDisposables().add(apiRepository.changeReportStatus(userToken, getView().getCompanyKey(), requestStatus, reportRequest.getRequestId(), new ApiRepository.ApiCallback<ReportRequest>() {
         @Override
         public void onSuccess(ReportRequest newReportRequest) {
            // The field reportRequest is not replaced here; refreshRequest below does that once
            // its reload succeeds.
            getView().showRequest(newReportRequest);
            getView().refreshBinding();
            statusDialog.selectItem(statusLabels.get(newReportRequest.getStatus()));
            statusDialogAdapter.setReportRequest(newReportRequest);
            RequestDetailsPresenterImpl.this.refreshRequest();
         }

         @Override
         public void onError(ApiException ex) {
            if (ex.getThrowable() instanceof ConsentDeniedException) return;
            showStatementDialog(KindOfStatement.FAILURE, ex.getMessage());
         }

      }));
   }

   /**
    * A blank image hides the photo and sets no click listener, so only requests with an image can
    * open the gallery.
    */
   private void showImage(ReportRequest reportRequest) {
      if (AppUtils.isBlank(reportRequest.getImage())) {
         getView().hidePhoto();
      } else {
         getView().showPhoto(glideService, reportRequest);
         getView().setPhotoClickListener(view -> onPhotoClicked(reportRequest, view));
      }
   }

   @Override
   public void refreshRequest() {
      // Send stays disabled while loading. In this class only the status load calls
      // showSendButton afterwards, whether it succeeds or fails.
      getView().disableSendButton();
      getBackgroundDisposables()
         .add(apiRepository.getReportRequestDetails(AppUtils.getExternalToken(getView().getActivity()),
						 getView().getCompanyKey(), getView().getRequest().getRequestId(), new ApiRepository.ApiCallback<ReportRequest>() {
							 @Override
							 public void onSuccess(ReportRequest loadedRequest) {
								 getView().setOptionsVisibility(View.GONE);
								 getView().setRefreshing(false);
								 // The server copy replaces the field before anything below reads
								 // it, including loadStatuses and the assignee dialog checks.
								 reportRequest = loadedRequest;

								 // Description and message texts are unescaped in place, so the
								 // view and adapter get readable text.
								 String requestDescription = (AppUtils.unescapeJava(reportRequest.getDescription()));
								 reportRequest.setDescription(requestDescription);
								 // Keeps the date of the request the view already holds instead of
								 // the loaded one's.
								 reportRequest.setDate(getView().getRequest().getDate());
								 for (RequestMessage message : reportRequest.getMessages()) {
									 message.setMessage(AppUtils.unescapeJava(message.getMessage()));
								 }
								 getView().showRequest(reportRequest);
								 getView().refreshBinding();
								 statusDialogAdapter.setReportRequest(reportRequest);
								 // Listeners are set again on every reload; they read the field
								 // reportRequest when clicked, so they always act on the latest
								 // copy.
								 statusDialogAdapter.setDialog(() -> showAssigneeDialog());
								 getView().setAssigneeClickListener(view -> showAssigneeDialogIfOpen(view));
								 getView().scrollToBottom();
								 // Chained last so the status menu is built from the request that
								 // was just stored.
								 loadStatuses();
							 }

							 // Unlike showAssigneeDialogIfOpen, this path checks only the assign
							 // flag and ignores the status; the comments adapter triggers it.
							 private void showAssigneeDialog() {
								 if(reportRequest.isUserIsAssignTopic()) {
									 assigneeDialog.setup(RequestDetailsPresenterImpl.this, reportRequest.getTopicId(), getView().getCompanyKey());
									 assigneeDialog.display(RequestDetailsPresenterImpl.this);
								 }
							 }

							 // Requests with status 4 or 5 cannot be reassigned
							 private void showAssigneeDialogIfOpen(View view) {
								 if(reportRequest.getStatus() != 5 && reportRequest.getStatus() != 4 && reportRequest.isUserIsAssignTopic()) {
									 assigneeDialog.setup(RequestDetailsPresenterImpl.this, reportRequest.getTopicId(), getView().getCompanyKey());
									 assigneeDialog.display(RequestDetailsPresenterImpl.this);
								 }
							 }

							 @Override
							 public void onError(ApiException ex) {
								 Timber.e(ex);
								 // Options are hidden and the refresh indicator stops for every
								 // error, before the consent check returns.
								 getView().setOptionsVisibility(View.GONE);
								 getView().setRefreshing(false);
								 if (ex.getThrowable() instanceof ConsentDeniedException) return;
								 showStatementDialog(KindOfStatement.FAILURE, ex.getMessage());
							 }
						 }
         )
      );
   }

   /**
    * Uses the request passed in, not the field, for the request id. Options stay visible until the
    * refresh that follows success, or the error path, hides them.
    */
   public void sendMessage(ReportRequest reportRequest, String msg) {
      getView().setOptionsVisibility(View.VISIBLE);
      getBackgroundDisposables().add(apiRepository.addRequestMessage(getView().getCompanyKey(), AppUtils.getExternalToken(getView().getActivity()),
         reportRequest.getRequestId(), msg, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody success) {
               // Reloading shows the new message, since the request's messages come back with the
               // details.
               refreshRequest();
            }

            @Override
            public void onError(ApiException ex) {
               getView().setOptionsVisibility(View.GONE);
               if (ex.getThrowable() instanceof ConsentDeniedException) return;
               showStatementDialog(KindOfStatement.FAILURE, ex.getMessage());
            }
         }));
   }

   @Override
   public void finish() {
      navigationService.finish();
   }

   @Override
   public void onActivityCreated() {
      super.onActivityCreated();
      // Order matters: the token, dialogs, adapter and labels must exist before the delayed
      // refresh and its loadStatuses call use them.
      photoDialog = new GalleryDialog();
      userToken = AppUtils.getExternalToken(getView().getActivity());
      setupAssigneeDialog();
      setupStatusDialog();
      getView().setActionClickListener(view -> onAssignClicked(view));

      statusDialogAdapter = new ReportRequestMessageAdapter(getView().getUserCompanyProfile(), avatarService, webLocalizationService, getView().getActivity(), branding, getView().isJiraEnabled());
      getView().setCommentsAdapter(statusDialogAdapter);

      // The input bar is hidden only when Jira is enabled and comments are not allowed, for
      // example true and false gives GONE; every other combination gives VISIBLE.
      getView().setInputBarVisibility(getView().isJiraEnabled() && !getView().isCommentsAllowed() ? View.GONE : View.VISIBLE);

      // Options stay visible until the first refresh completes or fails.
      getView().setOptionsVisibility(View.VISIBLE);
      getView().setOnRefreshListener(this::refreshRequest);
      setupStatusLabels();
      // new Handler() uses the calling thread's looper, so the first refresh runs on that thread
      // 700 ms later; pull-to-refresh calls the same method.
      new Handler().postDelayed(RequestDetailsPresenterImpl.this::refreshRequest, 700);
   }

   @Override
   public void onActivityPaused() {
      getView().hideKeyboard();
   }

   public void handleIntent(Intent intent) {
      // Expects extras holding a Serializable ReportRequest under "data"; without extras
      // getExtras() returns null and this line throws.
      reportRequest = (ReportRequest) intent.getExtras().getSerializable("data");
      // showImage is called only here, so the photo reflects the request from the intent, not
      // later reloads.
      showImage(reportRequest);
      getView().showRequest(reportRequest);
      getView().refreshBinding();
   }

   /**
    * Glide target that scales the downloaded bitmap with the activity's resources and hands it to
    * the zoomable view.
    */
   static class BitmapTarget extends SimpleTarget<Bitmap> {

      final RequestDetailsPresenterImpl presenter;
      final SubsamplingScaleImageView view;

      BitmapTarget(RequestDetailsPresenterImpl presenter, SubsamplingScaleImageView view) {
         this.presenter = presenter;
         this.view = view;
      }

      @Override
      public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
         Bitmap output = ImageScaler.scaleBitmap(bitmap, presenter.getView().getActivity().getResources());
         view.setImage(ImageSource.bitmap(output));
      }
   }

   /**
    * Callback for assignments: on success it replaces the presenter's request and updates the view
    * and comments adapter, but does not reload statuses.
    */
   static class ReportRequestCallback implements ApiRepository.ApiCallback<ReportRequest> {

      final RequestDetailsPresenterImpl presenter;

      ReportRequestCallback(RequestDetailsPresenterImpl presenter) {
         this.presenter = presenter;
      }

      @Override
      public void onSuccess(ReportRequest result) {
         presenter.reportRequest = result;
         presenter.getView().showRequest(result);
         presenter.getView().refreshBinding();
         presenter.statusDialogAdapter.setReportRequest(result);
      }

      @Override
      public void onError(ApiException exception) {
         // Consent denials end here without a dialog; all other errors show their message as a
         // failure.
         if (exception.getThrowable() instanceof ConsentDeniedException) {
            return;
         }
         presenter.showStatementDialog(KindOfStatement.FAILURE, exception.getMessage());
      }
   }
}
