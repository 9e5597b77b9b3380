package com.belretec.floor.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

import com.belretec.floor.activities.base.BaseView;

/**
 * Starts activities, applies transitions and opens system screens on behalf of views and services.
 */
public interface ActivityNavigator {

  Intent createIntent(Class activityClass, Bundle bundle);

  void startActivityClass(Class activityClass);

  void pickImage(androidx.fragment.app.FragmentActivity fragment);

  void startActivityWithBundle(Class activityClass, Bundle bundle);

  /**
   * Each pair links a shared view to its transition name for the scene transition.
   */
  void startActivityInOther(Class activityClass, Activity activity, Bundle bundle, Pair<View, String>... pairs);

  void startNewTask(Class activityClass, Bundle bundle);

  void openUrl(String url);

  void startActivityWithTransition(Intent intent);

  void startActivity(Intent intent);

  /**
   * The callback receives the result for this requestCode. The pairs list the shared elements for
   * the transition.
   */
  void startActivityForResultWithTransition(Class activityClass, BaseView baseActivity, Bundle bundle, int requestCode, ActivityNavigator2.ResultCallback2 callback, Pair<View, String>... pairs);

  void startActivityForResultWithSceneTransition(Class activityClass, BaseView activity, Bundle bundle, int requestCode, ActivityNavigator2.ResultCallback2 callback);

  Activity getActivity();

  void finish();

  void startNewTaskClear(Class activityClass);

  void launchCamera(androidx.fragment.app.FragmentActivity fragment);

  void startActivityWithExtras(Class activityClass, Bundle bundle);

  void openNfcSettings();
}
