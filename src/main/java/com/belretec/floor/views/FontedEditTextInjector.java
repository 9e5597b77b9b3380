/*
 * Dagger MembersInjector for FontedEditText. Its injectMembers is empty, so callers must invoke
 * injectTranslationService directly to set the view's translationService field.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FontedEditTextInjector implements MembersInjector<FontedEditText> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FontedEditText instance) {
    }

    public static void injectTranslationService(FontedEditText instance, TranslationService translationService) {
        instance.translationService = translationService;
    }
}
