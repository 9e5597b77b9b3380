package com.belretec.floor.services;

/**
 * Server view texts by Android string resource id; TranslationService is the full contract.
 */
public interface WebLocalizationService {

    /**
     * The argument is an Android string resource id.
     */
    String getText(int stringResId);

    default String provide(int stringResId) {
        return getText(stringResId);
    }

    default String getString(int stringResId) {
        return getText(stringResId);
    }

    default String getTranslation(int stringResId) {
        return getText(stringResId);
    }

    default String translate(int stringResId) {
        return getText(stringResId);
    }
}
