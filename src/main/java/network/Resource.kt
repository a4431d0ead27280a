package network

import com.zendeno.coreapp.data.remote.model.BaseResponse

/**
 * The result of one call as the screens observe it: Loading while it runs, then Success with the
 * server's answer or Error when the call failed.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>() {
        val value: T get() = data
        val response: T get() = data
        fun response(): T = data
    }

    /**
     * A failed call. response carries the server's BaseResponse when it sent one; a screen may
     * also build an Error from a code and message of its own.
     */
    class Error(
        val response: BaseResponse<Any>? = null,
        val hasError: Boolean = true,
        val responseCode: Int? = response?.code,
        val errorMessage: String? = response?.message
    ) : Resource<Nothing>() {
        private var handled = false
        fun isHandled(): Boolean = handled
        fun handle() {
            handled = true
        }
    }

    object Loading : Resource<Nothing>()

    // Markers that execute creates around a call; they are not states a screen receives.
    class ShowLoading
    class HideLoading
}
