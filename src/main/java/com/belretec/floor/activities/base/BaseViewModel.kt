/*
 * Runs background work for view models on the IO dispatcher and publishes each outcome as a
 * ResultState through one LiveData. Subclasses start work with ioLaunch or ioSingleLaunch. Either
 * can post a loading state before the block runs. Failures in ioScope reach exceptionHandler,
 * which turns them into an ApiException through processError and posts an ErrorResult.
 * ioSingleLaunch tracks one job and cancels the unfinished previous job whenever it starts
 * another. The injected settings and translation services must be set before processError,
 * getTranslation or restoreCurrentBranding is called.
 */
package com.belretec.floor.activities.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.belretec.floor.App
import com.belretec.floor.api.ApiErrorParser
import com.belretec.floor.api.ApiException
import com.belretec.floor.models.Branding
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.RedirectModel
import com.belretec.floor.services.AppSettings
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.AppUtils
import com.belretec.officeapp.belretec.R
import java.net.ProtocolException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

abstract class BaseViewModel<T> : ViewModel() {

    @Inject
    protected lateinit var sharedPrefService: AppSettings

    @Inject
    protected lateinit var webLocalizationService: TranslationService

    private val application: App by lazy { App.getInstance() }

    protected open val _state = MutableLiveData<ResultState<T>>()

    open val state: LiveData<ResultState<T>> = _state

    /**
     * A ConsentDeniedException is dropped without a state change. Any other failure is logged,
     * converted by processError and posted as ErrorResult. postValue is used because this handler
     * runs off the main thread.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        if(exception is ConsentDeniedException) {
            // a denied consent is not reported as an error state
        } else {
            Timber.e(exception, exception.message ?: "")
            _state.postValue(ErrorResult(processError(exception)))
        }
    }

    /**
     * ignoredScope uses this handler, so its failures are only logged and the state stays
     * unchanged.
     */
    private val noStateExceptionHandler: CoroutineExceptionHandler by lazy{
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, exception.message ?: "")
        }
    }

    //when we change 'job', we cancel the previous one
    //if it is neither completed nor cancelled
    private var job: Job? by Delegates.observable(null) { _, old, _ ->
        if (old != null && !old.isCancelled && !old.isCompleted) {
            old.cancel()
        }
    }

    /**
     * Both scopes build on viewModelScope, so their coroutines are cancelled when the view model
     * is cleared.
     */
    protected val ioScope = viewModelScope + Dispatchers.IO + exceptionHandler
    private val ignoredScope = viewModelScope + Dispatchers.IO + noStateExceptionHandler


    /**
     * Returns an ApiException unchanged. Any other failure becomes a new ApiException with a
     * localized message and a status code. Example: an HttpException with code 471 and a non-blank
     * errorDescription first broadcasts that the user is disabled. It then yields status 471, the
     * parsed message and passwordErrorType set to that description.
     */
    fun processError(e: Throwable): Throwable {
        // -1 marks failures that carry no HTTP status.
        var statusCode: Int = -1
        var errorMessage = webLocalizationService.provide(R.string.view_0_text_2)
        var protectionPasswordErrorType = ""
        var redirect: RedirectModel? = null
        var passwordErrors: List<String> = emptyList()
        when (e) {
            is ApiException -> return e
            is ProtocolException -> {
                statusCode = (-1)
                errorMessage = webLocalizationService.provide(R.string.view_57_text_4)
            }
            is HttpException -> {
                // The parser may return null, and each value then keeps its default.
                val apiErrorAdapter = ApiErrorParser.parseErrorBody(e)
                errorMessage = apiErrorAdapter?.message ?: errorMessage
                protectionPasswordErrorType = apiErrorAdapter?.errorDescription ?: protectionPasswordErrorType
                redirect = apiErrorAdapter?.redirect
                passwordErrors = apiErrorAdapter?.errors ?: emptyList()
                statusCode = e.code()
                // A session-invalid status makes the app broadcast that it should update.
                if(ApiErrorParser.isSessionInvalidCode(statusCode)){
                    application.broadcastShouldUpdate()
                }
            }
            is UnknownHostException -> errorMessage =
                webLocalizationService.provide(R.string.view_0_text_1)
            else -> {
                // For other failures, the generic message stays while the device is connected.
                // When it is offline, the no-connection message replaces it.
                if (AppUtils.isNetworkConnected(application)) {
                    statusCode = -1
                    if(ApiErrorParser.isSessionInvalidCode(statusCode)){
                        application.broadcastShouldUpdate()
                    }
                } else {
                    statusCode = -1
                    errorMessage = webLocalizationService.provide(R.string.view_0_text_1)
                }
            }
        }

         //if account is disabled
        if(statusCode == 471) {
            App.getInstance().broadcastUserDisabled()
        }

        // A blank message, for example from an error body with an empty message, falls back to the
        // generic text.
        val finalMsg = if(AppUtils.isBlank(errorMessage)){
            webLocalizationService.provide(R.string.view_0_text_2)
        } else{
            errorMessage
        }


        val resultEx = ApiException(
            finalMsg,
            statusCode,
            e,
            redirect,
            passwordErrors
        )

        // passwordErrorType is set only when the status is 471 and a description was parsed.
        if (statusCode == 471 && !AppUtils.isBlank(protectionPasswordErrorType)) {
            resultEx.passwordErrorType = protectionPasswordErrorType
        }
        return resultEx
    }

    fun getLocalizationService() = webLocalizationService

    fun getTranslation(@StringRes resId: Int): String = webLocalizationService.provide(resId)

    /**
     * The loading state is posted inside the coroutine, just before the block runs.
     * ignoreException selects the scope whose handler only logs. These jobs are not tracked, so
     * several calls run in parallel.
     */
    protected fun ioLaunch(
        withIndicator: Boolean = false,
        ignoreException: Boolean = false,
        block: suspend CoroutineScope.() -> Unit
    ) =
        (if(ignoreException) ignoredScope else ioScope).launch {
            setLoadingState(withIndicator)
            block()
        }

    protected fun ioSingleLaunch(
        withIndicator: Boolean = false,
        block: suspend CoroutineScope.() -> Unit
    ): Job? {
        // Assigning job fires the observable delegate, which cancels the previous unfinished job,
        // so only the latest call keeps running.
        job = ioScope.launch {
            setLoadingState(withIndicator)
            block()
        }
        return job
    }

    protected open fun String.postAsInfoState() {
        _state.postValue(InfoState(this))
    }

    protected open fun Throwable.postAsState() {
        _state.postValue(ErrorResult(this))
    }

    open fun T.postAsState() {
        _state.postValue(SuccessState(this))
    }

    fun restoreCurrentBranding(): Branding? {
        return sharedPrefService.getBranding()
    }

    /**
     * Without an indicator, nothing is posted and observers keep the previous state.
     */
    protected fun setLoadingState(withIndicator: Boolean){
        if(withIndicator) {
            _state.postValue(LoadingState())
        }
    }
}
