/*
 * Puts a presenter into FaqDetailsActivity's field: each injectMembers call asks the provider for
 * a presenter and assigns it through injectPresenter.
 */
package com.belretec.floor.activities.faqDetails;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FaqDetailsActivity_MembersInjector implements MembersInjector<FaqDetailsActivity> {
	@Override
	public void injectMembers(FaqDetailsActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	private Provider<FaqDetailsPresenter> presenterProvider;

	public FaqDetailsActivity_MembersInjector(Provider<FaqDetailsPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	/**
	 * Assigns the package-visible field directly.
	 */
	public static void injectPresenter(FaqDetailsActivity instance, FaqDetailsPresenter presenter) {
		instance.presenter = presenter;
	}
}
