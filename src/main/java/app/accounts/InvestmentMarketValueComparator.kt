/*
 * Sorts investments by market value in descending order, because the arguments to compareValues
 * are swapped.
 */
package app.accounts

import com.zenrador.fismobile.model.account.Investment

internal class InvestmentMarketValueComparator : Comparator<Investment> {
    override fun compare(a: Investment, b: Investment): Int {
        return compareValues(b.marketValue, a.marketValue)
    }
}
