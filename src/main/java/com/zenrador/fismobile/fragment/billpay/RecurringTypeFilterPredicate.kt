/*
 * Filter predicate for the payment-type options: an item passes only when its payment type equals
 * the type given at construction.
 */
package com.zenrador.fismobile.fragment.billpay

import app.filter.ItemPredicate
import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.model.payment.RecurringClaimType

class RecurringTypeFilterPredicate(
    private val type: RecurringClaimType
) : ItemPredicate<FutureRecurringPayment>() {
    override fun matches(item: FutureRecurringPayment): Boolean {
        return item.type == type
    }

}
