/*
 * Gives composables a translation service, falling back to a resource-based provider built from
 * the current context when none is injected.
 */
package com.belretec.floor.domain.localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.belretec.floor.App
import com.belretec.floor.services.TranslationService
import translation.ResourceTranslationProvider

@Composable
fun rememberWebLocalizationService(
    webLocalizationService: TranslationService? = App.getInstance().appComponent.translationService()
): TranslationService {
    val context = LocalContext.current
    // Keyed on the argument, so recomposition reuses the same instance.
    return remember(webLocalizationService) {
        webLocalizationService ?: ResourceTranslationProvider(context)
    }
}
