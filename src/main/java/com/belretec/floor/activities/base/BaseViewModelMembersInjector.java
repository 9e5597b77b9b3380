/*
 * Static setters that fill a BaseViewModel's settings and translation fields. injectMembers leaves
 * the instance untouched.
 */
package com.belretec.floor.activities.base;

import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class BaseViewModelMembersInjector<T> implements MembersInjector<BaseViewModel<T>> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(BaseViewModel<T> instance) {
    }

    /**
     * The field named sharedPrefService receives an AppSettings instance.
     */
    public static <T> void injectSharedPrefService(BaseViewModel<T> model, AppSettings sharedPrefService) {
        model.sharedPrefService = sharedPrefService;
    }

    public static <T> void injectWebLocalizationService(BaseViewModel<T> model, TranslationService webLocalizationService) {
        model.webLocalizationService = webLocalizationService;
    }
}
