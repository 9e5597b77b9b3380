/*
 * Contract a presenter implements so an activity can forward its lifecycle callbacks, new intents,
 * activity results, key and back events, permission results and menu events to it. The presenter
 * also acts as dialog host and login observer. Beyond forwarding, it declares loading and login
 * state, branding, navigation, consent and external-provider authorization operations, and it
 * exposes the disposables kept for background work.
 */
package com.belretec.floor.activities.base;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.UserConsentResponseBody;
import com.belretec.floor.models.enums.AddToGroupResult;
import com.belretec.floor.services.ActivityNavigator;
import com.belretec.floor.services.TranslationService;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

import access.body.AcceptEventAccessBody;

import io.reactivex.disposables.CompositeDisposable;

import host.DialogHost;
import host.LoginObserver;

public interface BaseView extends DialogHost, LoginObserver {

    void onConnectivityChanged(boolean connected);

    void onActivityCreate();

    void onActivityCreated();

    void onActivityStarted();

    void onActivityResumed();

    void onActivityPaused();

    void onActivityStopped();

    void onActivityDestroyed();

    void onActivityRestarted();

    void onActivityNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * The flag travels with the key event, and the boolean result reports whether the event was
     * handled.
     */
    boolean dispatchKeyEvent(KeyEvent event, boolean consumeGlobalBackButton);

    boolean onActivityBackPressed();

    boolean onNotificationIntercepted(Intent intent);

    void startCameraIntent(FragmentActivity activity);

    void startGalleryIntent(FragmentActivity activity);

    void authorizeExternalProvider();

    void refreshExternalProviderToken();

    void hideLoading();

    void logoutUser();

    /**
     * Overload that carries a status code string along with the logout.
     */
    void logoutUser(String statusCode);

    ActivityNavigator getNavigationService();

    /**
     * Login state arrives through the callback instead of being returned.
     */
    void isLoggedIn(Action1<Boolean> callback);

    Branding getBranding();

    void showUserConsentDialog(UserConsentResponseBody statementResponse);

    void clearLastUpdateDates();

    void showLoading(boolean show);

    CompositeDisposable getBackgroundDisposables();

    void finish();

    TranslationService getWebLocalizationService();

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    boolean onCreateOptionsMenu(Menu menu);

    boolean onOptionsItemSelected(MenuItem menuItem);

    /**
     * Redeclares the DialogHost method with the same signature.
     */
    @Override
    void showDialog(DialogFragment dialog);

    /**
     * The outcome reaches the caller through the Kotlin callback as an AddToGroupResult, not as a
     * return value.
     */
    void onTestResultGroupAccess(AcceptEventAccessBody body, String email, Function1<AddToGroupResult, Unit> callback);

}
