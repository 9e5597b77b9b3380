/*
 * Calls the list presenter makes on its activity: read the key, show the adapter, hide loading.
 */
package com.belretec.floor.activities.externalSystemsList;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.ExternalSystemAdapter;

public interface ExternalSystemsListView extends BaseActivityView {
    String getCompanyKey();

    void showIntegrations(ExternalSystemAdapter adapter);

    void hideLoading();
}
