/*
 * Dagger MembersInjector for ReusableSegmentedButton. injectMembers does nothing, so the
 * TranslationService reaches its webLocalizationService field only when injectService is called
 * directly.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class ReusableSegmentedButtonInjector implements MembersInjector<ReusableSegmentedButton> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(ReusableSegmentedButton instance) {
    }

    public static void injectService(ReusableSegmentedButton instance, TranslationService service) {
        instance.webLocalizationService = service;
    }
}
