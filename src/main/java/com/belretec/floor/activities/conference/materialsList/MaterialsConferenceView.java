/*
 * Lists what MaterialsConferencePresenterImpl needs from its screen. It has setters for list,
 * progress, refresh and empty-container state, plus getters for the company key, office id, email
 * and profile passed to the activity.
 */
package com.belretec.floor.activities.conference.materialsList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.FaqAdapter;
import com.belretec.floor.models.room.UserCompanyProfile;

public interface MaterialsConferenceView extends BaseActivityView {
    /**
     * Both visibility setters take View visibility constants; the presenter passes VISIBLE or
     * GONE.
     */
    void setProgressVisibility(int visibleOrGone);

    void setImageVisibility(int visibleOrGone);

    void setImageClickListener(View.OnClickListener listener);

    void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    void setAdapter(FaqAdapter mAdapter);

    String getCompanyKey();

    String getEmail();

    int getOfficeId();

    UserCompanyProfile getUserCompanyProfile();

    void addItemDecoration();

    /**
     * Receives the raw image value from the API. The activity turns it into a loadable string with
     * PhotoService.buildUrl.
     */
    void loadImage(String imageString);

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener);

    void setRefreshing(boolean refreshing);
}
