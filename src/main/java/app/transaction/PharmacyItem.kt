package app.transaction

import app.accounts.TransactionsRepository
import app.quanotix.BaseViewModel
import app.quanotix.UserAwareLoadableRequest
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.transaction.Transaction
import com.zenrador.fismobile.model.transaction.TransactionAdditionalInfo

/**
 * The transaction picked in a transactions list, shared with the details screen, with the
 * additional info the details screen loads for it.
 */
class PharmacyItem(val repository: TransactionsRepository) : BaseViewModel() {
    /**
     * Set by the list before it opens the details screen.
     */
    lateinit var transaction: Transaction

    /**
     * The account the picked transaction belongs to.
     */
    var account: Account? = null

    /**
     * The list the details were opened from; "CLAIMS" shows the claim amount.
     */
    var from: String? = null

    /**
     * Each value reaches the details screen once: a screen opened for the next transaction doesn't
     * start from the previous one's rows (its check number stays off a contribution).
     */
    val additionalInfo = UserAwareLoadableRequest<TransactionAdditionalInfo?>(getServices(), true)

    fun currentTransaction(): Transaction = transaction
}
