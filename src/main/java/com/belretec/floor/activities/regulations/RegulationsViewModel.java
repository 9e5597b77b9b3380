/*
 * Contract the Regulations presenter uses to read the launch arguments and to drive the screen's
 * title, HTML and visibility states.
 */
package com.belretec.floor.activities.regulations;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;

public interface RegulationsViewModel extends BaseActivityView {

    void setToolbarTitle(String title);

    void setContentHtml(String html);

    void setContentVisibility(int visibility);

    void setActionClickListener(View.OnClickListener buttonClicked);

    void setButtonVisibility(int visibility);

    void setProgressVisibility(int visibility);

    /**
     * In RegulationsActivity, both getters return null when the Intent carried no extras.
     */
    String getCompanyKey();

    RegulationsActivity.Type getType();
}
