/*
 * Creates presenters for Dagger: get builds a new DelegationsFiltersPresenterImpl from the view
 * provider on each call, and newInstance does the same from a given view.
 */
package com.belretec.floor.activities.delegationsFilters;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegationsFiltersPresenter_Factory implements
		Factory<DelegationsFiltersPresenterImpl> {
	private final Provider<DelegationsFiltersView> viewProvider;

	public DelegationsFiltersPresenter_Factory(Provider<DelegationsFiltersView> viewProvider) {
		this.viewProvider = viewProvider;
	}

	@Override
	public DelegationsFiltersPresenterImpl get() {
		return newInstance(viewProvider.get());
	}
	public static DelegationsFiltersPresenterImpl newInstance(DelegationsFiltersView view) {
		return new DelegationsFiltersPresenterImpl(view);
	}
}
