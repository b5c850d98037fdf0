package app.devenir

import app.quanotix.BaseViewModel
import app.service.DevenirSSOService
import account.view.DevenirSsoCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the single-sign-on address of the HSA investment provider; the investments screen opens
 * it in the web view.
 */
class DevenirSsoViewModel(val devenirSSOService: DevenirSSOService) : BaseViewModel() {

    val ssoUrl = createStateFlow<String>()

    fun loadUrl(scope: CoroutineScope, coroutine: DevenirSsoCoroutine) {
        ssoUrl.loadInScopeWithUser(scope) { userInfo, _ -> coroutine(this, userInfo) }
    }
}
