/*
 * Drives the update screen. On creation it shows the update image. Dismissing marks the app as
 * logged out and goes to the splash screen, and updating opens the app store through the inherited
 * navigation service.
 */
package com.belretec.floor.activities.update;

import com.belretec.floor.App;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.splash.SplashActivity;
import com.belretec.floor.helpers.StoreOpener;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class UpdatePresenterImpl extends BasePresenter<UpdateView> implements UpdatePresenter {

    @Inject
    public UpdatePresenterImpl(UpdateView view) {
        super(view);
    }

    @Override
    public void dismiss() {
        // The flag is set first so it is already in place when navigation to the splash screen
        // begins.
        App.getInstance().setLoggedOut(true);
        navigationService.navigateTo(SplashActivity.class);
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Runs after the base setup so the view is ready to load the image.
        getView().showImage(R.drawable.bg_update_version);
    }

    @Override
    public void update() {
        StoreOpener.openAppStore(navigationService);
    }
}
