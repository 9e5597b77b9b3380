/*
 * Dagger MembersInjector for FontedTextInputLayout. Its injectMembers is empty, so callers must
 * invoke injectTranslationService directly to set the layout's translationService field.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FontedTextInputLayoutInjector implements MembersInjector<FontedTextInputLayout> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FontedTextInputLayout instance) {
    }

    public static void injectTranslationService(FontedTextInputLayout instance, TranslationService translationService) {
        instance.translationService = translationService;
    }
}
