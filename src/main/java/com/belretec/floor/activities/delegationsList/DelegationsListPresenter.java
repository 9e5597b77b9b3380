/*
 * Actions the list screen asks of its presenter (loading, the new-entry dialog, opening a
 * delegation, opening filters), plus activity lifecycle callbacks.
 */
package com.belretec.floor.activities.delegationsList;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Delegation;

import lifecycle.ActivityLifecycleListener;

public interface DelegationsListPresenter extends BaseView, ActivityLifecycleListener {

    void loadDelegations();

    void showNewDelegationDialog();

    void openDelegationDetails(Delegation delegation);

    void openFilters();
}
