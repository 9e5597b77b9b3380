package com.belretec.floor.activities.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.belretec.floor.App;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.ThreeButtonDialog;
import com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.UserConsentResponseBody;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import app.event.TestResultAcceptanceEvent;
import host.LoginObserver;
import keyboardimpl.KeyboardHelperImpl;

/**
 * Base of the presenter-driven screens. onCreate injects the screen through its
 * ActivitySubcomponent, reads the arguments (some screens hand them to the presenter), lets the
 * presenter create its state, binds the layout and then reports the screen as created. Every lifecycle, result, key, menu and permission event, and the app-wide
 * broadcasts, are handed on to the presenter.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseActivityView, LoginObserver {

    private ActivitySubcomponent component;

    private final BroadcastReceiver appEventsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    getPresenter().onConnectivityChanged(AppUtils.isNetworkConnected(BaseActivity.this));
                    break;
                case "com.belretec.floor.APP_UNAUTHORIZED":
                case "com.belretec.floor.ACTION_USER_DISABLED":
                    getPresenter().logoutUser(getPresenter().getWebLocalizationService().getText(R.string.view_17_text_9));
                    break;
                case "com.belretec.floor.UNAUTHORIZED":
                    getPresenter().logoutUser(getPresenter().getWebLocalizationService().getText(R.string.view_57_text_4));
                    break;
                case "com.belretec.floor.ACTION_APP_LOGOUT_NO_USER_CONSENT":
                    getPresenter().logoutUser();
                    break;
                case "com.belretec.floor.APP_EXTERNAL_PROVIDER_UNAUTHORIZED":
                    getPresenter().authorizeExternalProvider();
                    break;
                case "com.belretec.floor.ACTION_APP_REFRESH_EXTERNAL_PROVIDER_TOKEN":
                    getPresenter().refreshExternalProviderToken();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Push messages come as an ordered broadcast; one that the presenter consumes goes no further.
     */
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getPresenter().onNotificationIntercepted(intent) && isOrderedBroadcast()) {
                abortBroadcast();
            }
        }
    };

    protected abstract int getLayoutId();

    protected abstract void initBindings();

    protected abstract void readArgumentsData();

    protected abstract void setupDependencies(ActivitySubcomponent activitySubcomponent);

    public abstract BaseView getPresenter();

    public ActivitySubcomponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = getApp().getAppComponent().activityComponent(new ActivityModule(this));
        setupDependencies(component);
        readArgumentsData();
        getPresenter().onActivityCreate();
        initBindings();
        onActivityCreated();

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("com.belretec.floor.APP_UNAUTHORIZED");
        filter.addAction("com.belretec.floor.ACTION_USER_DISABLED");
        filter.addAction("com.belretec.floor.UNAUTHORIZED");
        filter.addAction("com.belretec.floor.ACTION_APP_LOGOUT_NO_USER_CONSENT");
        filter.addAction("com.belretec.floor.APP_EXTERNAL_PROVIDER_UNAUTHORIZED");
        filter.addAction("com.belretec.floor.ACTION_APP_REFRESH_EXTERNAL_PROVIDER_TOKEN");
        ContextCompat.registerReceiver(this, appEventsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Runs once the layout is bound; subclasses that override it call through first.
     */
    protected void onActivityCreated() {
        getPresenter().onActivityCreated();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().onActivityStarted();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getPresenter().onActivityRestarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("com.belretec.floor.notification_action");
        filter.setPriority(2);
        ContextCompat.registerReceiver(this, notificationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        getPresenter().onActivityResumed();
    }

    @Override
    protected void onPause() {
        unregisterReceiver(notificationReceiver);
        getPresenter().onActivityPaused();
        super.onPause();
    }

    @Override
    protected void onStop() {
        getPresenter().onActivityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(appEventsReceiver);
        getPresenter().onActivityDestroyed();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getPresenter().onActivityNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhotoPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
        getPresenter().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return getPresenter().dispatchKeyEvent(event, super.dispatchKeyEvent(event));
    }

    @Override
    public void onBackPressed() {
        if (!getPresenter().onActivityBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return getPresenter().onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return getPresenter().onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public App getApp() {
        return (App) getApplication();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void showDialog(DialogFragment dialog) {
        getPresenter().showDialog(dialog);
    }

    @Override
    public void addOnActivityResultListener(PreferenceManager.OnActivityResultListener listener) {
        getPresenter().addOnActivityResultListener(listener);
    }

    @Override
    public void removeOnActivityResultListener(PreferenceManager.OnActivityResultListener listener) {
        getPresenter().removeOnActivityResultListener(listener);
    }

    @Override
    public void showConsentDialog(UserConsentDialogFragment userConsentDialogFragment, Branding branding, UserConsentResponseBody userConsentResponseBody) {
        if (!getSupportFragmentManager().isStateSaved()) {
            userConsentDialogFragment.showDialog(getSupportFragmentManager(), UserConsentDialogFragment.class.getSimpleName(), branding, userConsentResponseBody);
        }
    }

    public StatementDialog showStatementDialog(StatementDialog.KindOfStatement kind, String message) {
        StatementDialog dialog = new StatementDialog();
        dialog.setKind(kind);
        dialog.setTitle(message);
        dialog.setBranding(getPresenter().getBranding());
        dialog.show(this);
        return dialog;
    }

    public StatementDialog createStatementDialog(StatementDialog.KindOfStatement kind, String message, StatementDialog.DismissListener dismissListener) {
        StatementDialog dialog = new StatementDialog();
        dialog.setKind(kind);
        dialog.setTitle(message);
        dialog.setBranding(getPresenter().getBranding());
        dialog.setDismissListener(dismissListener);
        return dialog;
    }

    /**
     * Asks the user whether a test result may grant access to the event's group and sends the
     * answer through the presenter, which hands the outcome to the event's action.
     */
    public void onTestResultAcceptanceEvent(TestResultAcceptanceEvent event) {
        TranslationService texts = getPresenter().getWebLocalizationService();
        showDialog(ThreeButtonDialog.createTwoButton(
                event.getMessage(),
                texts.getText(R.string.view_84_text_13),
                texts.getText(R.string.view_84_text_14),
                new ThreeButtonDialog.ButtonListener() {
                    @Override
                    public void onPositive(ThreeButtonDialog dialog) {
                        getPresenter().onTestResultGroupAccess(event.getModel().withGroupAccess(true, event.getModel().getGroupKey()), event.getCompanyKey(), event.getAction());
                    }

                    @Override
                    public void onNegative(ThreeButtonDialog dialog) {
                        getPresenter().onTestResultGroupAccess(event.getModel().withGroupAccess(false, event.getModel().getGroupKey()), event.getCompanyKey(), event.getAction());
                    }

                    @Override
                    public void onNeutral(ThreeButtonDialog dialog) {
                    }
                }));
    }

    /**
     * Shows the presenter's loading dialog; screens with their own progress view override it.
     */
    public void showLoading(boolean backBlocked) {
        getPresenter().showLoading(backBlocked);
    }

    public void hideLoading() {
        getPresenter().hideLoading();
    }

    public void hideKeyboardForView(View view) {
        new KeyboardHelperImpl(this).hideKeyboard(view);
    }

    @Override
    public void startCameraWithPermissionsCheck() {
        PhotoPermissionHelper.requestCameraPermission(this);
    }

    @Override
    public void startGalleryWithPermissionsCheck() {
        PhotoPermissionHelper.requestGalleryPermission(this);
    }

    void startCamera() {
        getPresenter().getNavigationService().launchCamera(this);
    }

    void showGalleryPickPhoto() {
        getPresenter().getNavigationService().pickImage(this);
    }
}
