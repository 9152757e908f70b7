package com.quatetia.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quatetia.net.ApiException
import com.quatetia.net.repository.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs requests in the view model's scope; a failure goes to the given handler, or is logged.
 */
open class BaseViewModel : ViewModel() {
    protected val mRepository = AppRepository()

    fun launch(block: suspend CoroutineScope.() -> Unit) = launch(block) { e: Throwable -> e.printStackTrace() }

    fun launch(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit) =
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                onError(e)
            }
        }

    /** A member extension, so that a call with a one-parameter handler takes the overload above. */
    fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit, onError: (errorCode: Int, errorMsg: String) -> Unit) =
        launch(block) { e: Throwable ->
            if (e is ApiException) onError(e.errno, e.content) else onError(-1, e.message ?: "")
        }
}
