/*
 * Operations the partners presenter calls on its screen. The visibility setters take View
 * visibility constants, the getters return the launch data the presenter needs for requests and
 * navigation, and the list setters wire up the RecyclerView.
 */
package com.belretec.floor.activities.conference.partnersList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.FaqAdapter;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;

public interface PartnersView extends BaseActivityView {
    void setEmptyVisibility(int visibility);

    void setProgressVisibility(int visibility);

    void setHeaderClickListener(View.OnClickListener listener);

    void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    void setAdapter(FaqAdapter adapter);

    String getCompanyKey();

    CompanySettings getCompanySettings();

    int getOfficeId();

    UserCompanyProfile getUserCompanyProfile();

    UserCredentials getUserCredentials();

    void addListDivider();

    /**
     * Takes the raw image path from the response; the implementation turns it into a URL.
     */
    void loadHeaderImage(String imagePath);

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void setRefreshing(boolean refreshing);
}
