/*
 * Contract between the procedures presenter and its screen. Setters change progress, empty state,
 * refresh, list and header image, and getters return the office, company and user data taken from
 * the launch extras.
 */
package com.belretec.floor.activities.procedures;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.FaqAdapter;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;

public interface ProceduresView extends BaseActivityView {
    /**
     * Takes View.VISIBLE or View.GONE.
     */
    void setEmptyStateVisibility(int visibility);

    void setProgressVisibility(int visibility);

    void setImageClickListener(View.OnClickListener listener);

    void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    void setAdapter(FaqAdapter adapter);

    String getCompanyKey();

    CompanySettings getCompanySettings();

    int getOfficeId();

    /**
     * Can return null when the launch extras lacked a profile, while the presenter calls methods
     * on the result.
     */
    UserCompanyProfile getUserCompanyProfile();

    UserCredentials getUserCredentials();

    void addDividerDecoration();

    void loadImage(String imageUrl);

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    /**
     * Passing false stops the pull-to-refresh indicator; both load callbacks do this.
     */
    void setRefreshing(boolean b);
}
