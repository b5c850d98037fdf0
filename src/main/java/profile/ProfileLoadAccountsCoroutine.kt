/*
 * Returns true when the lightly loaded accounts include one that is both valid and an HSA.
 */
package profile

import com.zenrador.fismobile.model.user.UserInfo

suspend fun profileLoadAccountsCoroutine(info: UserInfo, viewModel: ProfileViewModel): Boolean {
    val v = viewModel.accountsRepository.loadAccountsLight(info)
    return v.any { it.isValid && it.isHSA }
}
