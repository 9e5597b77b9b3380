package com.belretec.floor.activities.faqList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqPresenterImpl_Factory implements Factory<FaqPresenterImpl> {
    private final Provider<FaqView> viewProvider;

    public FaqPresenterImpl_Factory(Provider<FaqView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public FaqPresenterImpl get() {
        return create(viewProvider.get());
    }

    public static FaqPresenterImpl create(FaqView view) {
        return new FaqPresenterImpl(view);
    }
}
