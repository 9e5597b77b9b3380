/*
 * Dagger MembersInjector for FloorSearchbarEditText. injectMembers does nothing, so the
 * TranslationService reaches the view's settings field only through a direct injectService call.
 */
package com.belretec.floor.views;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class FloorSearchbarEditTextInjector implements MembersInjector<FloorSearchbarEditText> {
    // Fields are injected through the static methods below.
    @Override
    public void injectMembers(FloorSearchbarEditText instance) {
    }

    public static void injectService(FloorSearchbarEditText instance, TranslationService service) {
        instance.settings = service;
    }
}
