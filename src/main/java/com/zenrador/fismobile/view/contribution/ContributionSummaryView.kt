/*
 * Shows a year's total contributions, a progress bar measured against an IRS limit, and how much
 * can still be contributed. A switch picks the family or the single limit. Assigning account binds
 * the session's year, and bindYear(Year) binds a specific year through SessionState.forYear. Each
 * bind installs a new switch listener that holds that year's summary, so toggling the switch later
 * works on the year bound last.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.zenrador.fismobile.model.ContributionByYear
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.view.OutlineProgressBar
import com.wage_parity.fismobile.R
import session.SessionState
import summary.ContributionBarUpdater
import summary.ContributionModeListener

class ContributionSummaryView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {
    private val contributionsAmountView: TextView
    private val contributionProgress: OutlineProgressBar
    private val canContributeAmountView: TextView
    private val irsLimitAmountView: TextView
    private val contributionModeSwitcher: SwitchCompat

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.contribution_summary, this)
        contributionsAmountView = findViewById(R.id.contributions_amount)
        contributionProgress = findViewById(R.id.contribution_progress)
        canContributeAmountView = findViewById(R.id.can_contribute_amount)
        irsLimitAmountView = findViewById(R.id.irs_limit_amount)
        contributionModeSwitcher = findViewById(R.id.contributionModeSwitcher)
    }

    var account: Account? = null
        set(account) {
            field = account
            bindYear(SessionState.getInstance())
        }

    /** Binds the summary of [year] (the make-contribution screen shows the current or the prior year). */
    fun bindYear(year: org.threeten.bp.Year) = bindYear(SessionState.forYear(year.value))

    /**
     * Looks up the session year's entry in the account's contribution summary. When there is no
     * account or no entry, an empty object for that year is used, so the amounts and the bar still
     * render.
     */
    fun bindYear(session: SessionState) {
        val summary: ContributionByYear = account?.contributionSummary
            ?.get(session.year)
            ?: ContributionByYear.createEmptyObject(session.year)

        // The switch's current checked state picks the limit. Animation runs only when an account
        // is present.
        bindContributions(summary, contributionModeSwitcher.isChecked, account != null)
        contributionModeSwitcher.setOnCheckedChangeListener(ContributionModeListener(this, summary))

        contributionsAmountView.text =
            context.getString(R.string.currency_full_format, summary.totalContributionsYTD)
    }

    /**
     * Passing true for selected uses the family limit and canContribute(true), and false uses the
     * single limit and canContribute(false). The limit sets the bar's maximum and the year-to-date
     * total sets its progress.
     */
    fun bindContributions(path: ContributionByYear, selected: Boolean, animate: Boolean) {
        val limit: Double
        val limitText: String
        val canContribute: String
        if (selected) {
            canContribute = context
                .getString(R.string.currency_full_format, path.canContribute(true))
            limitText = context.getString(R.string.currency_full_format, path.familyIRSLimit)
            limit = path.familyIRSLimit
        } else {
            canContribute = context
                .getString(R.string.currency_full_format, path.canContribute(false))
            limitText = context.getString(R.string.currency_full_format, path.singleIRSLimit)
            limit = path.singleIRSLimit
        }

        // Both values are truncated to Int. For example, a limit of 4000.75 and a total of 1200.99
        // give a maximum of 4000 and progress of 1200.
        contributionProgress.max = limit.toInt()
        contributionProgress.progress = path.totalContributionsYTD.toInt()

        // Style the amount from its position to the end of the text
        val canContributeStr = context.getString(
            R.string.contribution_can_contribute, canContribute
        )
        val canContributeBuilder = SpannableStringBuilder()
            .append(canContributeStr)
        // The span starts at the first place the formatted amount appears in the template and runs
        // to the end. The amount must appear in the template text, otherwise indexOf returns -1
        // and setSpan rejects the range. With INCLUSIVE_EXCLUSIVE, text inserted at the start of
        // the span grows the span, but text added at its end does not.
        canContributeBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            canContributeBuilder.indexOf(canContribute), canContributeBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        canContributeBuilder.setSpan(
            CanContributeSpan(),
            canContributeBuilder.indexOf(canContribute), canContributeBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        canContributeAmountView.text = canContributeBuilder

        val limitTemplate = context.getString(R.string.contribution_irs_limit, limitText)
        val limitTxtBuilder = SpannableStringBuilder()
            .append(limitTemplate)
        // The limit line is styled the same way, starting at the first place the formatted limit
        // appears.
        limitTxtBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            limitTxtBuilder.indexOf(limitText),
            limitTxtBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        limitTxtBuilder.setSpan(
            IrsLimitSpan(),
            limitTxtBuilder.indexOf(limitText),
            limitTxtBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        irsLimitAmountView.text = limitTxtBuilder

        // The bar update is posted to the view's message queue. It runs on the main thread after
        // this bind has returned and the new texts and bar values are set.
        if (animate) {
            irsLimitAmountView.post(
                ContributionBarUpdater(this, path, selected)
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
