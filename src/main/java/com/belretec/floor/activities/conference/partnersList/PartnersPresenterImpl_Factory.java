/*
 * Creates PartnersPresenterImpl instances for Dagger. get pulls a view from the provider and calls
 * the constructor, while create lets callers pass the view directly. Neither fills the presenter's
 * @Inject fields; that is left to the members injector.
 */
package com.belretec.floor.activities.conference.partnersList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnersPresenterImpl_Factory implements Factory<PartnersPresenterImpl> {
    private final Provider<PartnersView> viewProvider;

    public PartnersPresenterImpl_Factory(Provider<PartnersView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public PartnersPresenterImpl get() {
        return create(viewProvider.get());
    }

    public static PartnersPresenterImpl create(PartnersView view) {
        return new PartnersPresenterImpl(view);
    }
}
