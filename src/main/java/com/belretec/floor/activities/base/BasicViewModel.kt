/*
 * Runs background work on IO coroutines and reports its outcome through one LiveData of
 * ResultState: loading, success, info or error. Subclasses start work with ioLaunch or
 * ioSingleLaunch, which post LoadingState first when asked and then run the block. Uncaught
 * failures reach exceptionHandler, which logs them, converts them with processError and posts
 * ErrorResult; ConsentDeniedException is logged but posts nothing. processError also triggers
 * app-wide broadcasts for invalid-session codes and for code 471.
 */
package com.belretec.floor.activities.base

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.belretec.floor.App
import com.belretec.floor.api.ApiErrorParser
import com.belretec.floor.api.ApiException
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.RedirectModel
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.AppUtils
import com.belretec.officeapp.belretec.R
import java.net.ProtocolException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

abstract class BasicViewModel<T>(
    private val webLocalizationService: TranslationService,
) : ViewModel() {

    /**
     * Resolved on first use, so App.getInstance() is not called while the ViewModel is being
     * constructed.
     */
    private val application: App by lazy { App.getInstance() }

    /**
     * Every post goes through postValue, so it works from IO threads and is delivered on the main
     * thread; values posted in quick succession may collapse into the last one.
     */
    protected open val _state: MutableLiveData<ResultState<T>> = MutableLiveData()
    open val state: LiveData<ResultState<T>> = _state

    // Replacing the single job cancels the previous one if it is still running
    private var job: Job? by Delegates.observable<Job?>(null) { _, old, _ ->
        if (old != null && !old.isCancelled && !old.isCompleted) {
            old.cancel()
        }
    }

    /**
     * Handles exceptions that escape a launched block; cancellation does not reach it.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, exception.message ?: "")
            when (exception) {
                is ConsentDeniedException -> {}
                else -> _state.postValue(ErrorResult(processError(exception)))
            }
        }
    }

    // Only logs the failure, the state is left untouched
    private val noStateExceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.e(exception, exception.message ?: "")
            }
        }
    }

    /**
     * Built on viewModelScope, so all launched work is cancelled when the ViewModel is cleared.
     */
    protected val ioScope: CoroutineScope = viewModelScope + Dispatchers.IO + exceptionHandler
    private val ignoredScope: CoroutineScope = viewModelScope + Dispatchers.IO + noStateExceptionHandler

    val localizationService: TranslationService
        get() = webLocalizationService

    protected fun ioLaunch(
        withIndicator: Boolean = false,
        ignoreException: Boolean = false,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // With ignoreException a failure is only logged, and any LoadingState already posted stays
        // the current state.
        val scope = if (ignoreException) ignoredScope else ioScope
        return scope.launch {
            setLoadingState(withIndicator)
            block()
        }
    }

    protected fun ioSingleLaunch(
        withIndicator: Boolean = false,
        block: suspend CoroutineScope.() -> Unit,
    ): Job? {
        // Assigning job runs the observable delegate, which cancels the previous single launch if
        // it is still active; jobs from ioLaunch are not tracked this way.
        job = ioScope.launch {
            setLoadingState(withIndicator)
            block()
        }
        return job
    }

    protected open fun T.postAsState() {
        _state.postValue(SuccessState(this))
    }

    protected open fun Throwable.postAsState() {
        _state.postValue(ErrorResult(this))
    }

    protected open fun String.postAsInfoState() {
        _state.postValue(InfoState(this))
    }

    /**
     * Called inside the launched coroutine, so LoadingState is posted from the IO thread before
     * the block starts.
     */
    protected fun setLoadingState(withIndicator: Boolean) {
        if (withIndicator) {
            _state.postValue(LoadingState())
        }
    }

    /**
     * An ApiException is returned unchanged; anything else becomes a new ApiException with
     * localized text. For example, an HttpException with code 471 and errorDescription "x" yields
     * code 471, passwordErrorType "x", and a broadcastUserDisabled call.
     */
    internal fun processError(e: Throwable?): Throwable {
        var message: String? = webLocalizationService.provide(R.string.view_0_text_2)
        var errorType = ""
        // Stays -1 for every non-HTTP error, since only the HttpException branch records a code.
        var errorCode = -1
        var redirectModel: RedirectModel? = null
        var errorsValidationList: List<String> = emptyList()

        when (e) {
            is ApiException -> {
                return e
            }
            is ProtocolException -> message = webLocalizationService.provide(R.string.view_57_text_4)
            is HttpException -> {
                // If the body cannot be parsed, the generic message, empty type and empty
                // validation list are kept, but the HTTP code is still recorded.
                val responseBody = ApiErrorParser.parseErrorBody(e)
                if (responseBody != null) {
                    // This message may be null or blank; the fallback after the when restores the
                    // generic text.
                    message = responseBody.message
                }
                errorType = responseBody?.errorDescription ?: errorType
                redirectModel = responseBody?.redirect
                errorCode = e.code()
                if (ApiErrorParser.isSessionInvalidCode(errorCode)) {
                    application.broadcastShouldUpdate()
                }
                errorsValidationList = responseBody?.errors ?: emptyList()
            }
            is UnknownHostException -> message = webLocalizationService.provide(R.string.view_0_text_1)
            else -> {
                when {
                    // When the device is connected, the generic message is kept; when it is not,
                    // the no-connection text is used.
                    AppUtils.isNetworkConnected(application) -> {
                        if (ApiErrorParser.isSessionInvalidCode(errorCode)) {
                            application.broadcastShouldUpdate()
                        }
                    }
                    else -> message = webLocalizationService.provide(R.string.view_0_text_1)
                }
            }
        }
        // Only reachable for HTTP errors, because no other branch changes errorCode.
        if (errorCode == 471) {
            App.getInstance().broadcastUserDisabled()
        }
        // Null or blank text from any branch falls back to the generic error string.
        val text = if (AppUtils.isBlank(message)) webLocalizationService.provide(R.string.view_0_text_2) else message
        val apiException = ApiException(text, errorCode, e, redirectModel, errorsValidationList)
        // passwordErrorType is set only for code 471 with a non-blank description.
        if (errorCode == 471 && !AppUtils.isBlank(errorType)) {
            apiException.passwordErrorType = errorType
        }
        return apiException
    }

    fun getTranslation(@StringRes resId: Int): String = webLocalizationService.provide(resId)
}
