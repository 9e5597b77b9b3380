/*
 * Static setters that write the shared preferences, translation and view model factory
 * dependencies straight into a BrandedFragment's fields. injectMembers itself sets nothing, so
 * these setters are the only path shown.
 */
package com.belretec.floor.activities.base;

import com.belretec.floor.services.SharedPrefService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.ViewModelFactory;

import dagger.MembersInjector;

public final class BaseFragmentMembersInjector implements MembersInjector<BrandedFragment> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(BrandedFragment instance) {
    }

    /**
     * Assigns the field directly, so the field must stay visible to this package.
     */
    public static void injectSharedPrefService(BrandedFragment fragment, SharedPrefService sharedPrefService) {
        fragment.sharedPrefService = sharedPrefService;
    }

    public static void injectTranslationService(BrandedFragment fragment, TranslationService translationService) {
        fragment.translationService = translationService;
    }

    public static void injectViewModelFactory(BrandedFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
