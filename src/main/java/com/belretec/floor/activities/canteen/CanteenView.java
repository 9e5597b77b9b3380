/*
 * Operations a canteen presenter needs from its screen: list setup; the loading, refresh and
 * empty-state toggles; logo image loading and click handling. It also exposes the company, office
 * and user data the screen was started with.
 */
package com.belretec.floor.activities.canteen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.FaqAdapter;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;

public interface CanteenView extends BaseActivityView {

    /**
     * The visibility takes View constants such as View.VISIBLE or View.GONE, as the presenter
     * passes.
     */
    void setEmptyStateVisibility(int visibility);

    void setLoadingVisibility(int visibility);

    void setImageClickListener(View.OnClickListener listener);

    void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    void setAdapter(FaqAdapter faqAdapter);

    String getCompanyKey();

    int getOfficeId();

    UserCompanyProfile getUserCompanyProfile();

    void addItemDecoration();

    void loadImage(String image);

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void setRefreshing(boolean b);

    UserCredentials getUserCredentials();

    CompanySettings getCompanySettings();

}
