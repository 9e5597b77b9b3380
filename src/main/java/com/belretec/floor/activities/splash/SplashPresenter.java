/*
 * Presenter contract for the splash screen; it adds nothing to BaseView.
 */
package com.belretec.floor.activities.splash;

import com.belretec.floor.activities.base.BaseView;

public interface SplashPresenter extends BaseView {
}
