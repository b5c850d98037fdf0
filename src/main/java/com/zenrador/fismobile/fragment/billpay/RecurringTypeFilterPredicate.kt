package com.zenrador.fismobile.fragment.billpay

import androidx.biometric.k_2
import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.model.payment.RecurringClaimType

/**
 * Matches a payment only when its type equals the given type exactly.
 */
class RecurringTypeFilterPredicate(
    private val type: RecurringClaimType
) : k_2<FutureRecurringPayment>() {
    override fun x(item: FutureRecurringPayment): Boolean {
        return item.type == type
    }

}
