/*
 * Dagger MembersInjector for FontedTitledEditText. Its injectMembers is empty, so the
 * TranslationService reaches the view's webLocalizationService field only through a direct
 * injectWebLocalizationService call.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FontedTitledEditTextInjector implements MembersInjector<FontedTitledEditText> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FontedTitledEditText instance) {
    }

    public static void injectWebLocalizationService(FontedTitledEditText instance, TranslationService webLocalizationService) {
        instance.webLocalizationService = webLocalizationService;
    }
}
