package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class ReusableSegmentedButtonInjector implements MembersInjector<ReusableSegmentedButton> {
    public static void injectService(ReusableSegmentedButton instance, TranslationService service) {
        // Stores the service in webLocalizationService. instance must be non-null.
        instance.webLocalizationService = service;
    }
}
