/*
 * Shows one year's contribution figures, with a header saying whether they belong to the session's
 * current year or the one before. The header colour comes from a layout attribute read once during
 * construction. Assigning contributionByYear rewrites the header and the four currency amounts.
 * The property initializer sets the backing field directly, so the setter never runs before init
 * has found the child views.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrador.fismobile.model.ContributionByYear
import com.wage_parity.fismobile.R
import androidx.core.content.ContextCompat
import session.SessionState

class ContributionByYearView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {
    var contributionByYear: ContributionByYear? = null
        set(contributionByYear) {
            field = contributionByYear
            // The session's year decides the header. With session year Y, data for Y gets the
            // current-year text with Y. Any other year, or null, gets the prior-year text with Y -
            // 1.
            val year = SessionState.getInstance().year

            // Current-year header only when the shown data belongs to this year
            headerView.text = if (contributionByYear != null && year == contributionByYear.year)
                context.getString(R.string.contribution_current_year, year)
            else
                context.getString(R.string.contribution_prior_year, year - 1)
            // The colour is applied again on every assignment, so the header always uses the
            // colour from the layout attribute.
            headerView.setTextColor(headerTextColor)

            // When the value is null, the amount fields keep the text from the last non-null
            // binding, and only the header changes.
            contributionByYear?.also {

                yourContributionsView.text =
                    context.getString(R.string.currency_full_format, it.yourContributions)
                employerContributionsView.text =
                    context.getString(R.string.currency_full_format, it.employerContributions)
                totalContributionsView.text =
                    context.getString(R.string.currency_full_format, it.totalContributionsYTD)
                contributionsReportableView.text =
                    context.getString(R.string.currency_full_format, it.currentYearContributions)
            }
        }

    /**
     * Read from attribute index 0 of the styleable and falls back to black. It is fixed for the
     * life of the view.
     */
    private val headerTextColor: Int
    private val contributionsReportableView: TextView
    private val employerContributionsView: TextView
    private val totalContributionsView: TextView
    private val yourContributionsView: TextView
    private val headerView: TextView

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ContributionByYearView)
        headerTextColor = styledAttributes.getColor(
            0,
            ContextCompat.getColor(context, R.color.black)
        )
        // The typed array is recycled only after the colour has been read from it, since it cannot
        // be used after recycling.
        styledAttributes.recycle()
        LayoutInflater.from(context)
            .inflate(R.layout.contribution_by_year, this)

        contributionsReportableView = findViewById(R.id.contributionsReportableView)
        employerContributionsView = findViewById(R.id.employerContributionsView)
        totalContributionsView = findViewById(R.id.totalContributionsView)
        yourContributionsView = findViewById(R.id.yourContrinutionsView)
        headerView = findViewById(R.id.headerView)
    }
}
