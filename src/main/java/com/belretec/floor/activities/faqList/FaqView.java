package com.belretec.floor.activities.faqList;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.FaqAdapter;
import com.belretec.floor.models.room.UserCompanyProfile;

/**
 * The FAQ list screen as its binding and FaqPresenterImpl hold it.
 */
public interface FaqView extends BaseActivityView {

    /**
     * The visibility arguments take View constants such as VISIBLE and GONE.
     */
    void setEmptyStateVisibility(int visibility);

    void setLoadingVisibility(int visibility);

    void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    void setAdapter(FaqAdapter faqAdapter);

    void addItemDecoration();

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void setRefreshing(boolean refreshing);

    String getCompanyKey();

    int getOfficeId();

    UserCompanyProfile getUserCompanyProfile();
}
