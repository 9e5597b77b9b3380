/*
 * Presenter contract: beyond BaseView it adds fetchAccessToken, called from the activity.
 */
package com.belretec.floor.activities.externalSystemLogin;

import com.belretec.floor.activities.base.BaseView;

public interface ExternalSystemLoginPresenter extends BaseView {
    void fetchAccessToken();
}
