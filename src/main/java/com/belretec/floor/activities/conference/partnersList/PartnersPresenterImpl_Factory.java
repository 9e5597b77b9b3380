package com.belretec.floor.activities.conference.partnersList;

import dagger.internal.Factory;

public final class PartnersPresenterImpl_Factory implements Factory<PartnersPresenterImpl> {
    /**
     * Builds the presenter with its view only. imageService and dialogService stay null until the
     * members injector sets them.
     */
    public static PartnersPresenterImpl create(PartnersView view) {
        return new PartnersPresenterImpl(view);
    }
}
