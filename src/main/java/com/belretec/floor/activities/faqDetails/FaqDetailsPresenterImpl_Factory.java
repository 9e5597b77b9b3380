/*
 * Creates FaqDetailsPresenterImpl: get takes a view from the provider and calls the constructor
 * through newInstance, so each call returns a new presenter whose injected fields are not yet set.
 */
package com.belretec.floor.activities.faqDetails;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FaqDetailsPresenterImpl_Factory implements Factory<FaqDetailsPresenterImpl> {
	@Override
	public FaqDetailsPresenterImpl get() {
		return newInstance(viewProvider.get());
	}

	private Provider<FaqDetailsView> viewProvider;

	public FaqDetailsPresenterImpl_Factory(Provider<FaqDetailsView> viewProvider) {
		this.viewProvider = viewProvider;
	}

	public static FaqDetailsPresenterImpl newInstance(FaqDetailsView view) {
		return new FaqDetailsPresenterImpl(view);
	}
}
