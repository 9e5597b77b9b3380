/*
 * Sets up process-wide services when the application starts, then acts as a shared hub for the
 * rest of the app. A static instance gives other code the dependency graph, the door reader,
 * branding colors and the version name. A set of broadcast methods tells the app's own receivers
 * about logout, unauthorized, disabled-user and update events. onCreate must run in its set order,
 * because Crashlytics and later error reporting need Firebase to exist first. The class also
 * watches every activity's lifecycle to count started screens, asking for a token refresh when the
 * app returns from the background, and to redirect each new screen once a root check has flagged
 * the device.
 */
package com.belretec.floor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belretec.floor.activities.rootedDeviceActivity.RootedDeviceActivity;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.doorOpener.hid.OrigoHidInitializer;
import com.belretec.floor.models.Branding;
import com.belretec.floor.services.SharedPreferencesStore;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.LoggingErrorHandler;
import com.belretec.floor.utils.VersionUtils;
import com.belretec.floor.utils.azureNotifications.FloorMessagingService;
import com.belretec.officeapp.Secrets;
import com.belretec.officeapp.belretec.R;

import errorhandling.ErrorHandlerSetter;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import rootdetection.RootDetector;

import timber.log.Timber;

/**
 * Main application class
 * Configures dependency graph, global utilities, crash reporting.
 * Dispatches global logout events.
 */
public class App extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned only near the end of onCreate, so it is null before then; read through getInstance.
     */
    public static App instance;

    /**
     * Number of activities between onStart and onStop across the whole app; going from 0 to 1
     * means the app came to the foreground.
     */
    private int startedActivityCount = 0;
    /**
     * Set from the most recently stopped activity; true means that stop was part of a rotation or
     * similar recreation, so the next start is not a real return from the background.
     */
    private boolean changingConfigurations = false;

    /**
     * Only set in onCreate, and only for one build flavor; checked by onActivityCreated for every
     * new activity.
     */
    private boolean rootedDevice = false;

    private AppComponent appComponent;
    private OrigoHidInitializer hidReader;
    private boolean appUpdateRequired;
    private boolean userDisabled;
    private boolean loggedOut;

    public static App getInstance(){
        return instance;
    }

    private void initAppComponent(){
        appComponent = AppComponentImpl
                .builder()
                .appModule(new AppModule(this))
                .build();
    }

    private String resolveApiKey(@NonNull Secrets secrets, @NonNull String appId){
        return secrets.getgoogleApiKey(appId);
    }

    /**
     * Builds FirebaseOptions in code and registers them as the default FirebaseApp. The API key
     * and sender id come from Secrets for the current app id, and the remaining values come from
     * string resources. Must run before any FirebaseCrashlytics.getInstance call.
     */
    private void initFirebase() {
        final Secrets secrets = new Secrets();
        final String appId = Secrets.getAppId();
        final String googleApiKey = resolveApiKey(secrets, appId);
        final String gcmSenderId = secrets.getprojectNumber(appId);
            final FirebaseOptions.Builder builder = new FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setDatabaseUrl(getString(R.string.firebase_database_url))
                    .setApiKey(googleApiKey)
                    .setGcmSenderId(gcmSenderId)
                    .setStorageBucket(getString(R.string.google_storage_bucket))
                    .setProjectId(getString(R.string.project_id));

            FirebaseApp.initializeApp(this, builder.build());
    }

    private void initAnalytics() {
        // Only installs LoggingErrorHandler through ErrorHandlerSetter; no analytics SDK is
        // started here.
        ErrorHandlerSetter.setErrorHandler(new LoggingErrorHandler());
    }

    /**
     * Placeholder, does nothing.
     */
    private void initPlaceholder() {
    }

    /**
     * Tries up to five times to get and initialize the door reader, sleeping 500 ms times the
     * failure count before each retry: 0, 500, 1000, 1500 and 2000 ms. A run where every attempt
     * fails therefore sleeps 5000 ms in total, on the thread running onCreate. Any exception
     * counts as a failed attempt, including an InterruptedException from the sleep. Only the last
     * failure goes to Crashlytics, and startup carries on either way.
     */
    @SuppressLint("CheckResult")
    private void initHidReader() {
        boolean success = false;
        int maxRetries = 5;
        int retryCount = 0;

        while (!success && retryCount < maxRetries) {
            try {
                if (retryCount > 0) {
                    // Add a growing delay between retries
                    int delay = 500 * retryCount;
                    Timber.w("HID init attempt %d failed, retrying in %d ms", retryCount, delay);
                    Thread.sleep(delay);
                }

                // hidReader is assigned before initialize. If initialize throws on every try,
                // getHidReader returns an instance whose setup failed; if getInstance throws every
                // time, the field stays null.
                hidReader = OrigoHidInitializer.getInstance();
                hidReader.initialize(App.this.getApplicationContext());
                success = true;
            } catch (Exception e) {
                retryCount++;
                // retryCount is already incremented, so this is true on the fifth failure, and the
                // loop then exits.
                if (retryCount >= maxRetries) {
                    // Only log to Crashlytics after all retries failed
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Timber.e(e, "All HID initialization attempts failed, app will continue to function");
                } else {
                    Timber.w(e, "HID initialization attempt %d failed", retryCount);
                }
            }
        }
    }

    private void enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    /**
     * Reads the stored language from SharedPreferencesStore and applies it; onCreate calls this
     * before super.onCreate.
     */
    public static void applySavedLocale(@NonNull Context context){
        setLocale(context, new SharedPreferencesStore(context).getLanguage());
    }

    /**
     * Updates the context's resources with a Configuration whose only set field is the locale. A
     * non-empty code such as "pl" becomes Locale.forLanguageTag("pl"). Null or "" falls back to
     * the first locale of the device's system configuration, which ignores any earlier override on
     * this context.
     */
    public static void setLocale(Context context, @Nullable String languageCode){
        final Configuration config = new Configuration();
        if (!TextUtils.isEmpty(languageCode)){
            config.locale = Locale.forLanguageTag(languageCode);
        }else {
            config.locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        }
        context.getResources().updateConfiguration(config, null);
    }

    /**
     * setPackage limits delivery to receivers inside this app; the other package-scoped broadcasts
     * below follow the same pattern.
     */
    public void broadcastExternalProviderUnauthorized(){
        Intent intent = new Intent("com.belretec.floor.APP_EXTERNAL_PROVIDER_UNAUTHORIZED");
        intent.setPackage(getApplicationContext().getPackageName());
        sendBroadcast(intent);
    }

    /**
     * Null until initAppComponent has run in onCreate.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Falls back to "1.0" if the package manager cannot find this app's own package, so callers
     * never see NameNotFoundException.
     */
    public String getVersionName(){
        String versionName;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            versionName = "1.0";
        }

        return versionName;
    }

    /**
     * Builds a new Branding on every call from color resources. When either of two flavor checks
     * passes, the foreground and inactive colors come from theme-specific resources; every other
     * flavor gets fixed white and grey values. The six secondary, selected and unselected colors
     * and the top bar font size of 20 are the same for all flavors.
     */
    public Branding getBranding() {
        Branding branding = new Branding();
        branding.setColorMain(ContextCompat.getColor(this, R.color.appColorPrimary));
        branding.setColorPrimaryBackground(ContextCompat.getColor(this, R.color.appColorPrimaryBackground));

        if (VersionUtils.INSTANCE.isNetiaFlavor() || VersionUtils.INSTANCE.isImpactFlavor()){
            branding.setColorPrimaryForeground(ContextCompat.getColor(this, R.color.colorPrimaryForeground));
            branding.setColorInactiveBackground(ContextCompat.getColor(this, R.color.colorInactiveBackground));
            branding.setColorInactiveForeground(ContextCompat.getColor(this, R.color.colorInactiveForeground));
        }else {
            branding.setColorPrimaryForeground(ContextCompat.getColor(this, R.color.white_1000));
            branding.setColorInactiveBackground(ContextCompat.getColor(this, R.color.grey_400));
            branding.setColorInactiveForeground(ContextCompat.getColor(this, R.color.grey_200));
        }

        branding.setColorSecondaryBackground(ContextCompat.getColor(this, R.color.widgetColorSecondaryBackground));
        branding.setColorSecondaryForeground(ContextCompat.getColor(this, R.color.widgetColorSecondaryForeground));
        branding.setColorSelectedBackground(ContextCompat.getColor(this, R.color.widgetColorSelectedBackground));
        branding.setColorSelectedForeground(ContextCompat.getColor(this, R.color.widgetColorSelectedForeground));
        branding.setColorUnselectedBackground(ContextCompat.getColor(this, R.color.widgetColorUnselectedBackground));
        branding.setColorUnselectedForeground(ContextCompat.getColor(this, R.color.widgetColorUnselectedForeground));
        branding.setTopBarFontSize(20);

        return branding;
    }

    public OrigoHidInitializer getHidReader() {
        return hidReader;
    }

    /**
     * Plain in-memory flag set through setAppUpdateRequired; it is false again after the process
     * restarts.
     */
    public boolean isAppUpdateRequired() {
        return appUpdateRequired;
    }

    public boolean isUserDisabled() {
        return userDisabled;
    }

    public void broadcastLogoutNoUserConsent(){
        Intent intent = new Intent("com.belretec.floor.ACTION_APP_LOGOUT_NO_USER_CONSENT");
        intent.setPackage(getApplicationContext().getPackageName());
        sendBroadcast(intent);
    }

    /**
     * When the device is flagged as rooted, each newly created activity other than
     * RootedDeviceActivity is finished and replaced. The instanceof check stops the rooted screen
     * from redirecting to itself in a loop. FLAG_ACTIVITY_NEW_TASK is required because
     * startActivity is called on the application context, not the activity; CLEAR_TASK drops the
     * rest of the back stack.
     */
    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        if(rootedDevice){
            if(!(activity instanceof RootedDeviceActivity)){
                Intent i = new Intent(activity, RootedDeviceActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.finish();
                startActivity(i);
            }
        }
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        // The pre-increment means the check sees the new count. Leaving for the home screen stops
        // the last activity (count 0, flag false); returning starts one (count 1), so the refresh
        // broadcast is sent. A rotation instead stops the activity with isChangingConfigurations
        // true, so the recreated activity's start at count 1 sends nothing.
        if (++startedActivityCount == 1 && !changingConfigurations){
            // We need to refresh external provider token every time the app opens from the background.
            sendBroadcast(new Intent("com.belretec.floor.ACTION_APP_REFRESH_EXTERNAL_PROVIDER_TOKEN"));
        }
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        // Recorded before the decrement and read by the next onActivityStarted; only the most
        // recent stop counts.
        changingConfigurations = activity.isChangingConfigurations();
        --startedActivityCount;
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
    }

    @Override
    public void onCreate() {

        // The notification hub listener is set before anything else, even before super.onCreate.
        com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub.setListener(new FloorMessagingService());

        // The saved locale is applied before super.onCreate and before initFirebase reads string
        // resources.
        App.applySavedLocale(this);
        super.onCreate();

        // Firebase comes first because enableCrashlytics and the Crashlytics report in
        // initHidReader both call FirebaseCrashlytics.getInstance, which needs the default
        // FirebaseApp.
        initFirebase();
        // The root check runs before the lifecycle callbacks are registered, so the first
        // activity's onActivityCreated already sees its result.
        if(VersionUtils.INSTANCE.isSkanskaFlavor()){
            rootedDevice = new RootDetector(this).isRooted();
        }
        registerActivityLifecycleCallbacks(this);
        initPlaceholder();
        enableCrashlytics();
        initAnalytics();
        // instance is published only here, so code run by the earlier steps cannot reach App
        // through getInstance.
        instance = this;

        KoinBootstrap.start(this);
        // Koin starts before the Dagger graph is built; getAppComponent returns null until this
        // line has run.
        initAppComponent();
        // Runs last and may sleep up to 5000 ms in total, delaying the end of onCreate.
        initHidReader();

    }

    /**
     * Sends the unauthorized broadcast only when the session's calendar magic link is null;
     * otherwise nothing happens.
     */
    public void notifyUnauthorized(FloorRepository userSession) {
        if(userSession.getCalendarMagicLink() == null) {
            Intent intent = new Intent("com.belretec.floor.APP_UNAUTHORIZED");
            intent.setPackage(getApplicationContext().getPackageName());
            sendBroadcast(intent);
        }
    }

    /**
     * Uses the same gate as notifyUnauthorized. The message goes under LOG_OUT_ERROR_MESSAGE_KEY
     * only when AppUtils.isBlank says it is not blank, so receivers must handle a missing extra.
     */
    public void notifyUnauthorizedWithMessage( FloorRepository userSession, @Nullable String message) {
        if(userSession.getCalendarMagicLink() == null) {
            Intent intent = new Intent("com.belretec.floor.APP_UNAUTHORIZED");
            intent.setPackage(getApplicationContext().getPackageName());
            if (!AppUtils.isBlank(message)) {
                intent.putExtra("LOG_OUT_ERROR_MESSAGE_KEY", message);
            }
            sendBroadcast(intent);
        }

    }

    public void broadcastUserDisabled(){
        Intent intent = new Intent("com.belretec.floor.ACTION_USER_DISABLED");
        intent.setPackage(getApplicationContext().getPackageName());
        sendBroadcast(intent);
    }

    /**
     * Unlike notifyUnauthorized, uses a different action and checks no session.
     */
    public void broadcastUnauthorized(){
        Intent intent = new Intent("com.belretec.floor.UNAUTHORIZED");
        intent.setPackage(getApplicationContext().getPackageName());
        sendBroadcast(intent);
    }

    public void broadcastShouldUpdate() {
        sendBroadcast(new Intent("com.belretec.floor.APP_SHOULD_UPDATE"));
    }

    public void setAppUpdateRequired(boolean appUpdateRequired) {
        this.appUpdateRequired = appUpdateRequired;
    }

    public void setUserDisabled(boolean userDisabled) {
        this.userDisabled = userDisabled;
    }

    public void setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }
}
