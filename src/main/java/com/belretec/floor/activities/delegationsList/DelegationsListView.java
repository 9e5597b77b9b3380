/*
 * Contract the presenter uses to read the screen's filter state and push results back. The
 * presenter calls these getters each time it needs a value instead of keeping copies. The setters
 * update the list, empty view, loading indicator and filter icon.
 */
package com.belretec.floor.activities.delegationsList;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.Delegation;
import com.belretec.floor.models.DelegationMonthScopeEnum;
import com.belretec.floor.models.SettlementStatus;
import com.belretec.floor.models.room.CompanyUser;

import java.util.ArrayList;
import java.util.List;

public interface DelegationsListView extends BaseActivityView {

    void setFiltersActive(boolean active);

    Pair<String, String> getDateRange();

    void onFiltersResult(Bundle bundle);

    void setupViews();

    String getDateFrom();

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    void setEmptyVisibility(int value);

    String getDateTo();

    DelegationMonthScopeEnum getDateScope();

    String getCompanyKey();

    List<SettlementStatus> getStatuses();

    int getUserId();

    void showLoading();

    void hideLoading();

    /**
     * An empty list means no user filter.
     */
    ArrayList<CompanyUser> getCompanyUsers();

    void onNewDelegationClick(View view);

    void setAdapterData(List<Delegation> delegations);
}
