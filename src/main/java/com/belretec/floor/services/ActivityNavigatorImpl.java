/*
 * Wraps one Activity to start other screens, capture or pick images, open web links and the NFC
 * settings page. Most launchers build an explicit Intent for a class and call copyBrandingExtra on
 * the caller's bundle before copying it in. They then start the screen plainly, with a scene
 * transition, or as the root of a cleared new task. The two result-returning launchers register a
 * listener on the BaseView, then start with request code 12; the listener passes the result data
 * and the caller's callbackCode to a ResultCallback and removes itself. Camera and picker intents
 * use request code 100 and start from the FragmentActivity passed in.
 */
package com.belretec.floor.services;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.helpers.ImageFiles;
import com.belretec.floor.models.AssetFile;
import com.belretec.floor.utils.AppUtils;

import java.io.File;

public class ActivityNavigatorImpl implements ActivityNavigator {

    /**
     * Source activity for most launches. Its intent also supplies the branding extra, even in
     * startActivityInOther, which starts from another activity.
     */
    private final Activity activity;

    public ActivityNavigatorImpl(Activity activity) {
        this.activity = activity;
    }

    // Carries the current screen's branding over unless the bundle already sets one.
    private void copyBrandingExtra(Bundle bundle) {
        // The caller's bundle is changed in place, so one it reuses later still holds the
        // branding. A null bundle throws here only when the current intent carries branding;
        // otherwise the && stops before reading it.
        if (activity.getIntent().getExtras() != null && activity.getIntent().getExtras().getSerializable("branding") != null &&
                bundle.getSerializable("branding") == null) {
            bundle.putSerializable("branding",
                    activity.getIntent().getExtras().getSerializable("branding"));
        }
    }

    /**
     * The result comes back to the given activity's onActivityResult with this request code, not
     * to the wrapped activity.
     */
    private void startActivityForResultCompat(FragmentActivity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void launchCamera(FragmentActivity activity) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to this file through the content Uri, instead of
        // returning it in the result data.
        final AssetFile photoFile = ImageFiles.getCaptureFile();
        // The authority must match a FileProvider declared in the manifest, and getUriForFile
        // throws IllegalArgumentException for a file outside that provider's configured paths.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                "com.belretec.officeapp.belretec.provider", new File(photoFile.getAbsolutePath())));
        // Uses the same request code 100 as pickImage.
        startActivityForResultCompat(activity, cameraIntent, 100);
    }

    @Override
    public void openUrl(String url) {
        if (!AppUtils.isBlank(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url;
        }
        if (!AppUtils.isBlank(url)) {
            // Nothing here catches ActivityNotFoundException, which startActivity throws when no
            // app can view the Uri.
            Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(urlIntent);
        }
    }

    @Override
    public void startActivityForResultWithTransition(Class activityClass, BaseView view, Bundle bundle,
                                                     int callbackCode, final ResultCallback callback,
                                                     Pair<View, String>... pairs) {
        final Intent intent = new Intent(activity, activityClass);
        copyBrandingExtra(bundle);
        intent.putExtras(bundle);

        // The listener ignores the result code, so cancelled results are delivered too, usually
        // with null data. It returns false, so it does not mark the result as handled, and it
        // unregisters only after a code-12 result.
        view.addOnActivityResultListener(new PreferenceManager.OnActivityResultListener() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == 12) {
                    callback.deliver(data, callbackCode);
                    view.removeOnActivityResultListener(this);
                }
                return false;
            }
        });

        // Each pair links a view to its transition name for a shared-element animation; with no
        // pairs, only the plain scene transition runs.
        ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs);
        activity.startActivityForResult(intent, 12, transitionActivityOptions.toBundle());
    }

    @Override
    public void openNfcSettings() {
        // Has the same uncaught ActivityNotFoundException risk when the device offers no NFC
        // settings screen.
        Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
        activity.startActivity(intent);
    }

    @Override
    public void startActivityClass(Class activityClass) {
        Intent intent = new Intent(activity, activityClass);
        startActivityWithTransition(intent);
    }

    @Override
    public void startActivityWithTransition(Intent intent) {
        // Uses the framework ActivityOptions with no shared elements, so the window transition
        // runs without matching views.
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void startActivityInOther(Class activityClass, Activity otherActivity, Bundle bundle,
                                     Pair<View, String>... pairs) {
        // The intent is built and started from otherActivity, but the branding still comes from
        // the wrapped activity's intent.
        Intent intent = new Intent(otherActivity, activityClass);
        copyBrandingExtra(bundle);
        intent.putExtras(bundle);

        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(otherActivity, pairs);
        otherActivity.startActivity(intent, options.toBundle());
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    // Uses the system photo picker where available, otherwise the gallery pick intent.
    @Override
    public void pickImage(FragmentActivity activity) {
        Intent pickIntent;

        // From API 33 the system photo picker handles ACTION_PICK_IMAGES, so no availability check
        // is made.
        if (Build.VERSION.SDK_INT >= 33) {
            pickIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            pickIntent.setType("image/*");

        } else if (Build.VERSION.SDK_INT >= 30) {
            pickIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            pickIntent.setType("image/*");
            // On API 30 to 32, a null resolveActivity means nothing handles the picker action, so
            // the older gallery ACTION_PICK is used instead.
            if (activity.getPackageManager().resolveActivity(pickIntent,0) == null) {
                pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }

        } else {
            pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        // The picked image's Uri comes back in the result data under request code 100.
        startActivityForResultCompat(activity, pickIntent, 100);
    }

    @Override
    public void startNewTask(Class activityClass, Bundle bundle) {
        Intent intent = new Intent(activity, activityClass);
        copyBrandingExtra(bundle);
        intent.putExtras(bundle);
        // NEW_TASK with CLEAR_TASK finishes every activity in the target task, so the new screen
        // becomes its root and Back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void startActivityForResultWithSceneTransition(Class activityClass, BaseView view, Bundle extras,
                                                          final int callbackCode, final ResultCallback callback) {
        final Intent intent = new Intent(activity, activityClass);
        copyBrandingExtra(extras);
        intent.putExtras(extras);

        // Same one-shot code-12 listener as in startActivityForResultWithTransition; the caller's
        // callbackCode is passed on unchanged.
        view.addOnActivityResultListener(new PreferenceManager.OnActivityResultListener() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == 12) {
                    callback.deliver(data, callbackCode);
                    view.removeOnActivityResultListener(this);
                }
                return false;
            }
        });

        // Uses the framework ActivityOptions, so no shared-element pairs can be given.
        activity.startActivityForResult(intent, 12,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    @Override
    public void startActivityWithExtras(Class activityClass, Bundle extras) {
        final Intent intent = new Intent(activity, activityClass);
        copyBrandingExtra(extras);
        intent.putExtras(extras);
        // Starts with no transition options, unlike startActivityWithBundle.
        startActivity(intent);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void startNewTaskClear(Class activityClass) {
        final Intent intent = new Intent(activity, activityClass);
        // Unlike startNewTask, no bundle is copied, so the branding extra is not carried into the
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public Intent createIntent(Class activityClass, Bundle extras) {
        // Builds and returns the intent without starting it; the caller's extras bundle still
        // gains branding through copyBrandingExtra.
        final Intent intent = new Intent(activity, activityClass);
        copyBrandingExtra(extras);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    public void startActivityWithBundle(Class activityClass, Bundle extras) {
        final Intent intent = new Intent(activity, activityClass);
        copyBrandingExtra(extras);
        intent.putExtras(extras);
        // Same intent as startActivityWithExtras, but started with a scene transition.
        startActivityWithTransition(intent);
    }

    /**
     * Called with the launched screen's result data, which can be null, and the callbackCode given
     * at launch; the request code 12 is not passed on.
     */
    public interface ResultCallback {
        void deliver(final Intent data, final int callbackCode);
    }
}
