/*
 * Fetches extra details for the item's current transaction from the repository, logs the response
 * with the user, and returns it unchanged.
 */
package app.transaction

import com.zenrador.fismobile.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.model.user.UserInfo
import logging.Logger2

suspend fun PharmacyItem.loadAdditionalInfo(user: UserInfo): TransactionAdditionalInfo {
    val transaction = currentTransaction()
    return repository.transactionAdditionalInfo(user, transaction).also {
        Logger2.log(user, "Transaction additional response: $it")
    }
}
