/*
 * Static setters that assign CanteenActivity's presenter and photo service fields. injectMembers
 * does nothing, so these setters are how the fields get set.
 */
package com.belretec.floor.activities.canteen;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

public final class CanteenActivityMembersInjector implements MembersInjector<CanteenActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(CanteenActivity instance) {
  }

    /**
     * The field is package-visible, which lets this setter reach it.
     */
    public static void injectPresenter(CanteenActivity instance, CanteenPresenterContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectImageService(CanteenActivity instance, PhotoService imageService) {
        instance.imageService = imageService;
    }
}
