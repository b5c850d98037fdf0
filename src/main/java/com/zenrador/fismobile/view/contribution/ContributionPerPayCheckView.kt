/*
 * Shows how much the employer and the employee put in each pay period, one row each. Assigning
 * account shows only the rows whose amount is positive and fills in both formatted amounts. The
 * child views are found once, after the layout is inflated.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrador.fismobile.model.account.Account
import com.wage_parity.fismobile.R

class ContributionPerPayCheckView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {
    private val employerAmountView: TextView
    private val employerContainer: ViewGroup
    private val employeeAmountView: TextView
    private val employeeContainer: ViewGroup
    private val divider: View

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.contribution_per_pay_check, this)
        employerAmountView = findViewById(R.id.employerAmountView)
        val employerAmountCaption: TextView = findViewById(R.id.employerAmountCaption)
        employerContainer = findViewById(R.id.employer_container)
        employeeAmountView = findViewById(R.id.employeeAmountView)
        val employeeAmountCaption: TextView = findViewById(R.id.employeeAmountCaption)
        employeeContainer = findViewById(R.id.employee_container)
        divider = findViewById(R.id.divider)
    }

    var account: Account? = null
        set(account) {
            field = account
            // A null account changes nothing, so the views keep their last visibility and text.
            account?.also { acct ->
                employerContainer.visibility = if (acct.employerPerPayPeriodAmt > 0)
                    View.VISIBLE else View.GONE
                employeeContainer.visibility = if (acct.employeePerPayPeriodAmt > 0)
                    View.VISIBLE else View.GONE
                // The divider only separates the two rows when both are shown
                divider.visibility =
                    if (acct.employerPerPayPeriodAmt > 0 && acct.employeePerPayPeriodAmt > 0)
                        View.VISIBLE
                    else View.GONE

                // Both amounts are formatted even when their row is hidden, so the text is already
                // correct if the row is shown later.
                employerAmountView.text = context
                    .getString(R.string.currency_full_format, acct.employerPerPayPeriodAmt)
                employeeAmountView.text = context
                    .getString(R.string.currency_full_format, acct.employeePerPayPeriodAmt)
            }
        }
}
