/*
 * Submits the user's consent through ConsentApi and reports loading, success or error as posted
 * state inherited from BaseViewModel.
 */
package com.belretec.floor.dialogs.consentDialogFragment

import com.belretec.floor.activities.base.BaseViewModel
import com.belretec.floor.activities.base.ErrorResult
import com.belretec.floor.activities.base.LoadingState
import com.belretec.floor.activities.base.SuccessState

import consent.network.ConsentApi

import javax.inject.Inject

class ConsentViewModel @Inject constructor(
    private val repo: ConsentApi
) : BaseViewModel<Unit>() {

    /**
     * A non-successful HTTP response posts an error state. If ioSingleLaunch returns null, no
     * completion handler is attached.
     */
    fun submitConsent() = ioSingleLaunch {
        _state.postValue(LoadingState())
        val response = repo.acceptConsent()
        if (response.isSuccessful) _state.postValue(SuccessState())
        else _state.postValue(ErrorResult())
    }?.invokeOnCompletion(::onError)

    /**
     * Completion passes null on normal finish, so an error state is posted only when a throwable
     * ended the job.
     */
    private fun onError(throwable: Throwable?): Unit? = throwable?.let {
        _state.postValue(ErrorResult())
    }
}
