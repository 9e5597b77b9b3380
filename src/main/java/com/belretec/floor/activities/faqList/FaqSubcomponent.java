package com.belretec.floor.activities.faqList;

import dagger.Subcomponent;

/**
 * Dagger subcomponent that fills FaqActivity's injected fields using FaqModule.
 */
@Subcomponent(modules = FaqModule.class)
public interface FaqSubcomponent {
    FaqActivity inject(FaqActivity faqActivity);
}
