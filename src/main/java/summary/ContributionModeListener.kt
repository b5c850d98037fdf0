package summary

import android.widget.CompoundButton
import com.zenrador.fismobile.model.ContributionByYear
import com.zenrador.fismobile.view.contribution.ContributionSummaryView

/**
 * Rebinds the summary view for the single (unchecked) or the family (checked) limit when the mode
 * switch is toggled, with the bar animation.
 */
class ContributionModeListener(
    private val view: ContributionSummaryView,
    private val summary: ContributionByYear
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        view.bindContributions(summary, isChecked, true)
    }
}
