/*
 * Static setters that assign CanteenPresenter's dialog and photo service fields. injectMembers is
 * empty, so these setters are how the fields get set.
 */
package com.belretec.floor.activities.canteen;

import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;

import dagger.MembersInjector;

public final class CanteenPresenterMembersInjector implements MembersInjector<CanteenPresenter> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(CanteenPresenter instance) {
  }

    /**
     * The field receives a StatementPresenter, which CanteenModule provides as a
     * SubsamplingImageLoader.
     */
    public static void injectDialogService(CanteenPresenter instance, StatementPresenter dialogService) {
        instance.dialogService = dialogService;
    }

    public static void injectImageService(CanteenPresenter instance, PhotoService imageService) {
        instance.imageService = imageService;
    }
}
