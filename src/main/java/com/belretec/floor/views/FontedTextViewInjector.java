/*
 * Dagger MembersInjector for FontedTextView. Its injectMembers is empty, so callers must invoke
 * injectTranslationService directly to set the view's translationService field.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FontedTextViewInjector implements MembersInjector<FontedTextView> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FontedTextView instance) {
    }

    public static void injectTranslationService(FontedTextView instance, TranslationService translationService) {
        instance.translationService = translationService;
    }
}
