/*
 * Loads privacy-policy or regulations text from the injected source inside ioLaunch and posts it
 * as this view model's String state.
 */
package com.belretec.floor.dialogs.regulationsDialog

import app.data.regulations.RegulationsSource
import com.belretec.floor.activities.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job

class RegulationsDialogViewModel @Inject constructor(private val regulationsRepository: RegulationsSource) :
    BaseViewModel<String>() {

    // Type 0 loads the privacy policy, any other type loads the regulations.
    fun loadContent(type: Int): Job = ioLaunch(true) {
        when (type) {
            // A null response or field posts an empty string instead.
            0 -> regulationsRepository.getPrivacyPolicy()?.privacyPolicy.orEmpty().postAsState()
            else -> regulationsRepository.getRegulations()?.regulations.orEmpty().postAsState()
        }
    }
}
