/*
 * Runs a suspend task in a coroutine scope and reports its progress through three live values: a
 * loading flag, the result and any ApiException. With safe set, data is a ConsumableLiveData
 * instead of a plain MutableLiveData. observe attaches only the callbacks that are passed in.
 */
package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zenrador.fismobile.api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class LoadableRequest<T>(
    safe: Boolean = false
){

    val loading = ConsumableLiveData<Boolean>()
    val error = ConsumableLiveData<ApiException>()

    val data: MutableLiveData<T> =
        if (safe) ConsumableLiveData<T>()
        else MutableLiveData<T>()

    /**
     * Renamed for the JVM because the data property already produces a getData getter.
     */
    @JvmName("getDataValue") fun getData() = data.value

    fun loadInScope(
        scope: CoroutineScope,
        task: suspend () -> T
    ) = load(scope) { task() }

    fun load(
        scope: CoroutineScope,
        task: suspend () -> T
    ) {
        scope.launch {
            loading.value = true
            try {
                val result = task()
                // Loading is cleared before data is set, so onLoaded runs before onData.
                loading.value = false
                data.value = result
            } catch (e: ApiException) {
                loading.value = false
                // Only ApiException is caught here; it is wrapped in a ConsumableValue before
                // being stored.
                error.liveData.value = ConsumableValue(e)
            }
        }
    }

    fun observe(
        viewLifecycleOwner: LifecycleOwner,
        onData: ((T)->Unit)? = null,
        onLoading: (()->Unit)? = null,
        onLoaded: (()->Unit)? = null,
        onError: ((ApiException)->Unit)? = null,
    ) {
        if (onLoading != null || onLoaded != null) {
            loading.observe(viewLifecycleOwner) {
                if (it) onLoading?.invoke() else onLoaded?.invoke()
            }
        }

        if (onData != null) {
            data.observe(viewLifecycleOwner) { onData(it) }
        }

        if (onError != null) {
            error.observe(viewLifecycleOwner) { onError(it) }
        }
    }
}
