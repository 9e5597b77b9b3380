/*
 * Contract through which the request details screen is controlled; RequestDetailsActivity
 * implements it. It covers reading launch data (Jira flag, comment permission, company key and
 * profile), showing a request and its photo, and wiring click and swipe-refresh listeners. It also
 * toggles the input bar, send controls and keyboard, and attaches the comments adapter. The
 * activity expects setStatusNames before showRequest, and showRequest before refreshBinding or
 * updateAssignControls, so that the request is set when they run.
 */
package com.belretec.floor.activities.requestDetails;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.ReportRequestMessageAdapter;
import com.belretec.floor.models.ReportRequest;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.services.PhotoService;

import java.util.Map;

public interface RequestDetailsView extends BaseActivityView {

    boolean isJiraEnabled();

    ReportRequest getRequest();

    void showRequest(ReportRequest request);

    boolean isCommentsAllowed();

    void setOptionsVisibility(int visibility);

    void hidePhoto();

    void setStatusNames(Map<Integer, String> statusNames);

    void setInputBarVisibility(int visibility);

    void updateAssignControls();

    void setAssigneeClickListener(View.OnClickListener clickListener);

    void setActionClickListener(View.OnClickListener clickListener);

    void showPhoto(PhotoService photoService, ReportRequest request);

    void scrollToBottom();

    void setPhotoClickListener(View.OnClickListener clickListener);

    String getCompanyKey();

    UserCompanyProfile getUserCompanyProfile();

    void hideKeyboard();

    void showSendButton();

    void disableSendButton();

    void onNewMessageClick(View clickView);

    void setCommentsAdapter(ReportRequestMessageAdapter adapter);

    void refreshBinding();

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void setRefreshing(boolean refreshing);
}
