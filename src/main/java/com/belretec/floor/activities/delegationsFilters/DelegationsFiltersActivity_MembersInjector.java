/*
 * Sets the activity's presenter field: injectMembers takes one presenter from the provider on each
 * call, and injectPresenter writes it straight into the package-visible field.
 */
package com.belretec.floor.activities.delegationsFilters;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DelegationsFiltersActivity_MembersInjector implements
		MembersInjector<DelegationsFiltersActivity> {
	private final Provider<DelegationsFiltersPresenter> presenterProvider;

	public DelegationsFiltersActivity_MembersInjector(Provider<DelegationsFiltersPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(DelegationsFiltersActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}
	public static void injectPresenter(DelegationsFiltersActivity instance,
			DelegationsFiltersPresenter presenter) {
		instance.presenter = presenter;
	}
}
