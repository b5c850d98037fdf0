package util

import androidx.lifecycle.LifecycleOwner
import com.zenrador.fismobile.api.ApiException
import app.core.LoadableRequest

/**
 * The request-state form of observe: spinner shown while loading, then the result or the error.
 */
fun <T> LoadableRequest<T>.observe(
    viewLifecycleOwner: LifecycleOwner,
    showSpinner: (() -> Unit)? = null,
    hideSpinner: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    onFailure: ((ApiException) -> Unit)? = null
) = observe(viewLifecycleOwner, onSuccess, showSpinner, hideSpinner, onFailure)

/** The same with start/complete callbacks for the spinner. */
fun <T> LoadableRequest<T>.observe(
    viewLifecycleOwner: LifecycleOwner,
    onSuccess: ((T) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null
) = observe(viewLifecycleOwner, onSuccess, onStart, onComplete, onError)
