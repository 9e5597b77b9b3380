/*
 * Dagger MembersInjector for FontedSwitchPreference. Its injectMembers is empty, so callers must
 * invoke injectTranslationService directly to set the preference's translationService field.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FontedSwitchPreferenceInjector implements MembersInjector<FontedSwitchPreference> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FontedSwitchPreference instance) {
    }

    public static void injectTranslationService(FontedSwitchPreference instance, TranslationService translationService) {
        instance.translationService = translationService;
    }
}
