/*
 * Adds a ParametersProvider to LoadableRequest so that a load block gets the current user along
 * with its scope; the loading flag defaults to false.
 */
package app.quanotix

import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.model.user.UserInfo
import app.core.LoadableRequest
import app.service.ParametersProvider

open class UserAwareLoadableRequest<T> : LoadableRequest<T> {
    val parametersProvider: ParametersProvider

    constructor(parametersProvider: ParametersProvider) : super(false) {
        this.parametersProvider = parametersProvider
    }

    constructor(parametersProvider: ParametersProvider, loading: Boolean) : super(loading) {
        this.parametersProvider = parametersProvider
    }

    fun loadInScopeWithUser(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) {
        // userInfo is read inside the load lambda, so it is taken when load runs that lambda
        // rather than when this method is called.
        load(scope) {
            block(parametersProvider.userInfo, scope)
        }
    }
}
