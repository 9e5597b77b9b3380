/*
 * Dagger MembersInjector for FontedSwitch. injectMembers does nothing, so injectTranslationService
 * must be called directly to set the view's translationService field.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FontedSwitchInjector implements MembersInjector<FontedSwitch> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FontedSwitch instance) {
    }

    public static void injectTranslationService(FontedSwitch instance, TranslationService translationService) {
        instance.translationService = translationService;
    }
}
