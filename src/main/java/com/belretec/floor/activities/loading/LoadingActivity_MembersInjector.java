package com.belretec.floor.activities.loading;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

/**
 * Writes straight into LoadingActivity fields, so presenter and logoService cannot be private
 * there.
 */
public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  public static void injectNavigationService(LoadingActivity instance, PhotoService logoService) {
    instance.logoService = logoService;
  }

  public static void injectPresenter(LoadingActivity instance, LoadingPresenter presenter) {
    instance.presenter = presenter;
  }
}
