/*
 * Dagger MembersInjector for FontedCheckBox. Its injectMembers is empty, so callers must invoke
 * injectTranslationService directly to set the view's translationService field.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FontedCheckBoxInjector implements MembersInjector<FontedCheckBox> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FontedCheckBox instance) {
    }

    public static void injectTranslationService(FontedCheckBox instance, TranslationService translationService) {
        instance.translationService = translationService;
    }
}
