package com.belretec.floor.activities.canteen;

import dagger.internal.Factory;

public final class CanteenPresenter_Factory implements Factory<CanteenPresenter> {
    /**
     * Builds the presenter without its field injections; dialogService and imageService stay null
     * until the members injector runs.
     */
    public static CanteenPresenter newInstance(CanteenView view) {
        return new CanteenPresenter(view);
    }
}
