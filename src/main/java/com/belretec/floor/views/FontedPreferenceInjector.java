/*
 * Dagger MembersInjector for FontedPreference. Its injectMembers is empty, so callers must invoke
 * injectTranslationService directly to set the preference's translationService field.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FontedPreferenceInjector implements MembersInjector<FontedPreference> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FontedPreference instance) {
    }

    public static void injectTranslationService(FontedPreference instance, TranslationService translationService) {
        instance.translationService = translationService;
    }
}
