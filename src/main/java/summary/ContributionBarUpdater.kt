package summary

import android.animation.ObjectAnimator
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.model.ContributionByYear
import com.zenrador.fismobile.view.OutlineProgressBar
import com.zenrador.fismobile.view.contribution.ContributionSummaryView

/**
 * Animates the summary view's contribution bar from 0 up to the year-to-date total, against the
 * family (selected) or the single limit.
 */
class ContributionBarUpdater(
    private val view: ContributionSummaryView,
    private val path: ContributionByYear,
    private val selected: Boolean
) : Runnable {
    override fun run() {
        val bar = view.findViewById<OutlineProgressBar>(R.id.contribution_progress) ?: return
        bar.max = (if (selected) path.familyIRSLimit else path.singleIRSLimit).toInt()
        ObjectAnimator.ofInt(bar, "progress", 0, path.totalContributionsYTD.toInt())
            .setDuration(ANIMATION_DURATION)
            .start()
    }

    companion object {
        private const val ANIMATION_DURATION = 500L
    }
}
