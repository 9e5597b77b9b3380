/*
 * Splash screen activity that reads an optional error message from its launch extras and hands
 * every startup decision to an injected presenter. A splash subcomponent built around this
 * activity injects the presenter, which receives the activity as its view. The presenter reads the
 * stored error through getErrorMessage and clears it after showing it. Loading calls are forwarded
 * to the presenter.
 */
package com.belretec.floor.activities.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.services.PhotoService;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {

    private String errorMessage;

    @Inject
    PhotoService sessionService;

    /**
     * Builds launch extras carrying an error message; the key must match the one readArgumentsData
     * reads.
     */
    public static Bundle getInstanceBundle(String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("error_message", errorMessage);
        return bundle;
    }

    @Inject
    SplashPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initBindings() {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later calls to getIntent, including the presenter's, see
        // the newest launch data instead of the first.
        setIntent(intent);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void readArgumentsData() {
        // Without extras, errorMessage stays null until clearErrorMessage sets it to an empty
        // string.
        if (getIntent().getExtras() != null) {
            errorMessage = getIntent().getExtras().getString("error_message");
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent subcomponent) {
        // The module wraps this activity so the subcomponent can supply it as the SplashView that
        // the presenter is constructed with.
        SplashSubcomponent splashSubcomponent = subcomponent.injectSplash(new SplashModule(this));
        splashSubcomponent.inject(this);
    }

    @Override
    public void showLoading() {
        presenter.showLoading(true);
    }

    @Override
    public void hideLoading() {
        presenter.hideLoading();
    }

    @Override
    public void clearErrorMessage() {
        // Empty rather than null, so a later read finds no message to show again.
        errorMessage = "";
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }
}
