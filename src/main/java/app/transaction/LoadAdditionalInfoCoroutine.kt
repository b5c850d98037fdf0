package app.transaction

import com.zenrador.fismobile.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.model.user.UserInfo
import util.Logger

/**
 * Fetches info for whichever transaction currentTransaction() returns, and logs the response
 * against the user before returning it.
 */
private suspend fun PharmacyItem.loadAdditionalInfo(user: UserInfo): TransactionAdditionalInfo {
    val transaction = currentTransaction()
    return repository.transactionAdditionalInfo(user, transaction).also {
        Logger.log(user, "Transaction additional response: $it")
    }
}
