/*
 * Declares the screen-navigation operations an implementation must supply: starting activities by
 * class, bundle or intent, with shared-element transitions, as a new task, or for a result
 * reported to a ResultCallback. It also covers image picking, camera, URL and NFC-settings
 * launches. Every default method is a one-line alias that forwards to one abstract operation, so
 * all behavior comes from the implementation.
 */
package com.belretec.floor.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

import com.belretec.floor.activities.base.BaseView;

public interface ActivityNavigator {

  Intent createIntent(Class activityClass, Bundle bundle);

  void startActivityClass(Class activityClass);

  void pickImage(androidx.fragment.app.FragmentActivity fragment);

  void startActivityWithBundle(Class activityClass, Bundle bundle);

  void startActivityInOther(Class activityClass, Activity activity, Bundle bundle, Pair<View, String>... pairs);

  void startNewTask(Class activityClass, Bundle bundle);

  void openUrl(String url);

  void startActivityWithTransition(Intent intent);

  void startActivity(Intent intent);

  void startActivityForResultWithTransition(Class activityClass, BaseView baseActivity, Bundle bundle, int requestCode, ActivityNavigatorImpl.ResultCallback callback, Pair<View, String>... pairs);

  void startActivityForResultWithSceneTransition(Class activityClass, BaseView activity, Bundle bundle, int requestCode, ActivityNavigatorImpl.ResultCallback callback);

  Activity getActivity();

  void finish();

  void startNewTaskClear(Class activityClass);

  void launchCamera(androidx.fragment.app.FragmentActivity fragment);

  void startActivityWithExtras(Class activityClass, Bundle bundle);

  void openNfcSettings();

  /**
   * Forwards to startActivityClass, not to the bundle variant, so no extras are attached.
   */
  default void navigateTo(Class activityClass) {
    startActivityClass(activityClass);
  }

  /**
   * navigateTo, navigate and startActivity(Class, Bundle) all end in startActivityWithBundle.
   * openActivity instead uses startActivityWithExtras, a separate abstract method, so the two
   * families can behave differently in an implementation.
   */
  default void navigateTo(Class activityClass, Bundle bundle) {
    startActivityWithBundle(activityClass, bundle);
  }

  default void navigate(Class activityClass, Bundle bundle) {
    startActivityWithBundle(activityClass, bundle);
  }

  /**
   * Passes a new empty Bundle, so this overload never hands null extras to the implementation.
   */
  default void openActivity(Class activityClass) {
    startActivityWithExtras(activityClass, new Bundle());
  }

  default void openActivity(Class activityClass, Bundle bundle) {
    startActivityWithExtras(activityClass, bundle);
  }

  default void navigateWithTransition(Class activityClass, Activity activity, Bundle bundle, Pair<View, String>... pairs) {
    startActivityInOther(activityClass, activity, bundle, pairs);
  }

  /**
   * The started screen becomes the root of a new task; every screen before it is finished.
   */
  default void clearAndOpen(Class activityClass) {
    startNewTaskClear(activityClass);
  }

  /**
   * Unlike the one-argument overload, this forwards to startNewTask, not startNewTaskClear.
   * startAsRoot, navigateToRoot and openActivityClearingStack make the same call.
   */
  default void clearAndOpen(Class activityClass, Bundle bundle) {
    startNewTask(activityClass, bundle);
  }

  default void startActivityClearTop(Class activityClass) {
    startNewTaskClear(activityClass);
  }

  default void startAsRoot(Class activityClass, Bundle bundle) {
    startNewTask(activityClass, bundle);
  }

  default void navigateToRoot(Class activityClass, Bundle bundle) {
    startNewTask(activityClass, bundle);
  }

  default void openActivityClearingStack(Class activityClass, Bundle bundle) {
    startNewTask(activityClass, bundle);
  }

  /**
   * Both result aliases use the scene-transition variant, which takes no shared-element pairs.
   * Call startActivityForResultWithTransition directly to pass any pairs.
   */
  default void startActivityForResult(Class activityClass, BaseView view, Bundle bundle, int callbackCode, ActivityNavigatorImpl.ResultCallback callback) {
    startActivityForResultWithSceneTransition(activityClass, view, bundle, callbackCode, callback);
  }

  default void navigateForResult(Class activityClass, BaseView view, Bundle bundle, int callbackCode, ActivityNavigatorImpl.ResultCallback callback) {
    startActivityForResultWithSceneTransition(activityClass, view, bundle, callbackCode, callback);
  }

  default void startActivity(Class activityClass, Bundle bundle) {
    startActivityWithBundle(activityClass, bundle);
  }

  /**
   * startIntent and openFromIntent reach the abstract startActivity(Intent), not
   * startActivityWithTransition, so no transition is requested through them.
   */
  default void startIntent(Intent intent) {
    startActivity(intent);
  }

  default void openFromIntent(Intent intent) {
    startActivity(intent);
  }

  /**
   * Only calls finish(); no other screen is started here.
   */
  default void navigateHome() {
    finish();
  }
}
