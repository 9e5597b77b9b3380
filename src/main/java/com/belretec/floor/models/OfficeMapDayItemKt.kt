/*
 * Builds the day choices for the office map. Each OfficeMapDayEnum constant, in declaration order,
 * is paired with its translated label, fetched through getTranslationByKey.
 */
@file:JvmName("OfficeMapDayItemKt")

package com.belretec.floor.models

import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R

fun getTranslatedOfficeMapDayItems(translationService: TranslationService): List<OfficeMapDayItem> =
    OfficeMapDayEnum.values().map {
        OfficeMapDayItem(
            getTranslationByKey(translationService, it),
            it
        )
    }

fun getTranslationByKey(translationService: TranslationService, dayKey: OfficeMapDayEnum): String =
    when (dayKey) {
        OfficeMapDayEnum.TODAY -> translationService.getText(R.string.view_3_text_26)
        OfficeMapDayEnum.TOMORROW -> translationService.getText(R.string.view_3_text_27)
        OfficeMapDayEnum.PICK_DATE -> translationService.getText(R.string.view_3_text_28)
    }
