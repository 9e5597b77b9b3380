/*
 * Dagger MembersInjector for FontedButton. injectMembers does nothing, so injectTranslationService
 * has to be called directly to set its translationService field.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FontedButtonInjector implements MembersInjector<FontedButton> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FontedButton instance) {
    }

    public static void injectTranslationService(FontedButton instance, TranslationService translationService) {
        instance.translationService = translationService;
    }
}
