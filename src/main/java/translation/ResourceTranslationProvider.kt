package translation

import android.content.Context
import com.belretec.floor.models.room.ViewTranslation
import com.belretec.floor.services.TranslationManager
import com.belretec.floor.services.TranslationService

/**
 * Translation provider that resolves UI texts from the application's
 * string resources.
 */
class ResourceTranslationProvider(private val context: Context) : TranslationService {

    /**
     * translationList is ignored; the text always comes from string resources.
     */
    override fun resolveText(resId: Int, translationList: List<ViewTranslation>): String =
        context.getString(resId)

    override fun loadTranslations(companyKey: String, listener: TranslationManager.LoadCallback) {
        // Nothing to load for resources; notify the caller right away.
        listener.onLoaded()
    }

    override fun setTranslations(translations: List<ViewTranslation>) {
        // Resources already provide the translated values, no extra work needed.
    }

    /**
     * With no translation table here, the text id itself is returned unchanged.
     */
    override fun findTranslation(viewId: String, textId: String): String = textId

    override fun getText(resId: Int): String = context.getString(resId)
}
