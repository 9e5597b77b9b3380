/*
 * Fills the presenter's translation service after construction: injectMembers fetches one service
 * from the provider on each call, and injectTranslationService writes it straight into the
 * package-visible field, which onActivityCreated later hands to the view.
 */
package com.belretec.floor.activities.delegationsFilters;

import com.belretec.floor.services.TranslationService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DelegationsFiltersPresenter_MembersInjector implements
		MembersInjector<DelegationsFiltersPresenterImpl> {
	private final Provider<TranslationService> translationServiceProvider;

	public DelegationsFiltersPresenter_MembersInjector(Provider<TranslationService> translationServiceProvider) {
		this.translationServiceProvider = translationServiceProvider;
	}

	@Override
	public void injectMembers(DelegationsFiltersPresenterImpl instance) {
		injectTranslationService(instance, translationServiceProvider.get());
	}
	public static void injectTranslationService(DelegationsFiltersPresenterImpl instance,
			TranslationService translationService) {
		instance.translationService = translationService;
	}
}
