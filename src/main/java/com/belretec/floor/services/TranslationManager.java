/*
 * Resolves Android string resources to server-side view translations kept in memory, falling back
 * to the bundled string when none matches. The list is filled by setTranslations, by the
 * loadTranslations callback, or by a single blocking fetch that getText starts while the list is
 * still empty.
 */
package com.belretec.floor.services;

import android.content.Context;

import androidx.annotation.Nullable;

import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.ViewTranslation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TranslationManager implements TranslationService {

    private final FloorRepository translationDao;
    private final Context context;
    private List<ViewTranslation> translations = new ArrayList<>();
    /**
     * Set before the fetch, so a fetch that finds no credentials or returns an empty list is not
     * retried.
     */
    private boolean translationsLoaded = false;

    @Inject
    public TranslationManager(Context context, FloorRepository translationDao) {
        this.context = context;
        this.translationDao = translationDao;
    }

    /**
     * The whole list is scanned, so the last entry matching both ids wins, null entries are
     * skipped, and no match gives null.
     */
    private String findViewText(int viewId, int translationId, List<ViewTranslation> translations) {
        String originalTranslationText = null;
        for (ViewTranslation translation : translations) {
            if (translation != null && translation.getViewID() == viewId && translation.getTextID() == translationId) {
                originalTranslationText = translation.getText();
            }
        }
        return originalTranslationText;
    }

    /**
     * Blocks the caller until both the stored credentials and that company's translations arrive.
     * Without credentials, the list stays as it was.
     */
    private void fetchTranslations() {
        UserCredentials value = translationDao.getUserCredentials()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .blockingGet();
        if (value == null) {
            return;
        }
        translations = translationDao.getViewTranslations(value.getCompanyKey()).blockingGet();
    }

    private void onTranslationsLoaded(LoadCallback callback, ValueHolder translations) throws Exception {
        this.translations = (List<ViewTranslation>) translations.getValue();
        callback.onLoaded();
    }

    @Override
    public String resolveText(int getrtext_name, List<ViewTranslation> translations) {
        String resourceId = context.getResources().getResourceName(getrtext_name);
        String appId = context.getPackageName() + ":string/";
        String prefix = "view_";
        String infix = "_text_";
        resourceId = resourceId.replace(appId, "");
        // Resource names of the form view_<viewId>_text_<textId> map to server-side translations
        if (resourceId.contains(prefix) && resourceId.contains(infix)) {
            // For "view_12_text_3", the view id runs from index 5 to the infix at 7, giving "12",
            // and the text id starts at 13, giving "3". Non-numeric parts make parseInt throw.
            int viewIdStartPos = resourceId.indexOf(prefix) + prefix.length();
            int viewIdEndPos = resourceId.indexOf(infix);
            String viewIdString = resourceId.substring(viewIdStartPos, viewIdEndPos);
            String textIdString = resourceId.substring(viewIdEndPos + infix.length());
            int viewId = Integer.parseInt(viewIdString);
            int textId = Integer.parseInt(textIdString);

            String originalTranslationText = "";
            if (translations != null) {
                originalTranslationText = findViewText(viewId, textId, translations);
            }
            // A null list leaves the empty string here, so "" is returned rather than the bundled
            // string.
            return originalTranslationText != null ? originalTranslationText : context.getResources().getString(getrtext_name);
        } else {
            timber.log.Timber.w("Translation id must be in format: view_X_text_X");
            return context.getResources().getString(getrtext_name);
        }
    }

    @Override
    public void loadTranslations(String companyKey, LoadCallback callback) {
        // When the repository delivers the holder, onTranslationsLoaded replaces the list and then
        // calls the callback.
        translationDao.loadViewTranslations(companyKey, translationListHolder -> onTranslationsLoaded(callback, translationListHolder));
    }

    @Override
    public void setTranslations(List<ViewTranslation> translations) {
        this.translations = translations;
    }

    @Nullable
    @Override
    public String findTranslation(String viewId, String textId) {
        // Both ids must be decimal integers, or parseInt throws.
        int viewIdInt = Integer.parseInt(viewId);
        int textIdInt = Integer.parseInt(textId);

        return findViewText(viewIdInt, textIdInt, translations);
    }

    @Override
    public String getText(int getrtext_name) {
        // The fetch runs only once per instance.
        if (translations.isEmpty() && !translationsLoaded) {
            translationsLoaded = true;
            fetchTranslations();
        }
        return  resolveText(getrtext_name, translations);
    }

    public interface LoadCallback {
        void onLoaded();
    }
}
