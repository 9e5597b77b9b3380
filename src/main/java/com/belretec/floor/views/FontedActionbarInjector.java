/*
 * Dagger MembersInjector for FontedActionbar. Its injectMembers is empty, so callers must invoke
 * injectTranslationService directly to set the view's translationService field.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FontedActionbarInjector implements MembersInjector<FontedActionbar> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FontedActionbar instance) {
    }

    public static void injectTranslationService(FontedActionbar instance, TranslationService translationService) {
        instance.translationService = translationService;
    }
}
