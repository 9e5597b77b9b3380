/*
 * Declares translation lookup: loading or setting view translations, finding one by view and text
 * id, and resolving a string resource to its translated text.
 */
package com.belretec.floor.services;

import com.belretec.floor.models.room.ViewTranslation;

import java.util.List;

public interface TranslationService extends WebLocalizationService {
    void loadTranslations(String companyKey, TranslationManager.LoadCallback callback);

    void setTranslations(List<ViewTranslation> translations);

    String findTranslation(String viewId, String textId);

    String getText(int zstring_question_no);

    String resolveText(int getrtext_name, List<ViewTranslation> translations);
}
