/*
 * Calls the login presenter makes on its activity: load a URL, show loading, read key and title.
 */
package com.belretec.floor.activities.externalSystemLogin;

import com.belretec.floor.activities.base.BaseActivityView;

public interface ExternalSystemLoginView extends BaseActivityView {
    void loadUrl(String url);

    String getActionbarTitle();

    String getCompanyKey();

    void showLoading();
}
