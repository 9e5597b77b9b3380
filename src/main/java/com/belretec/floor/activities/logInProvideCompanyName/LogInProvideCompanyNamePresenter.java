/*
 * Presenter contract for the company-name screen: submission plus base view behaviour.
 */
package com.belretec.floor.activities.logInProvideCompanyName;

import com.belretec.floor.activities.base.BaseView;

public interface LogInProvideCompanyNamePresenter extends BaseView {

    void submitCompanyName();

}
