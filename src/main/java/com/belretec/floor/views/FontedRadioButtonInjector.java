/*
 * Dagger MembersInjector for FontedRadioButton. Its injectMembers is empty, so callers must invoke
 * injectTranslationService directly to set the view's translationService field.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FontedRadioButtonInjector implements MembersInjector<FontedRadioButton> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FontedRadioButton instance) {
    }

    public static void injectTranslationService(FontedRadioButton instance, TranslationService translationService) {
        instance.translationService = translationService;
    }
}
