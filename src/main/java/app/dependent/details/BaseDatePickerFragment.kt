/*
 * Picks a dependent's birth date for the shared form. The picker is limited to the last 100 years
 * and starts at the stored birth date, or at today if none is stored. A chosen day is stored as a
 * Date at local midnight, the bindings are notified, and the picker closes through the back
 * action. Subclasses provide the editor view model.
 */
package app.dependent.details

import androidx.annotation.StringRes
import app.core.requireBaseActivity
import app.core.toLocalDate2
import com.zenrador.fismobile.view.calendar.DatePickerView
import com.wage_parity.fismobile.R
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import profile.DependentEditorViewModel
import ui.click.DatePickerFragment

abstract class BaseDatePickerFragment : DatePickerFragment() {
    @get:StringRes
    override val titleResId: Int
        get() = R.string.add_dependents_date_of_birth

    @get:StringRes
    override val messageResId: Int
        get() = R.string.add_dependents_date_of_birth_message

    abstract val dependentViewModel: DependentEditorViewModel

    override fun setupDatePicker(view: DatePickerView) {
        // The range is inclusive at both ends, so future dates and dates more than 100 years back
        // cannot be selected.
        view.activeDateRange = (
            LocalDate.now().minusYears(100)..LocalDate.now()
        )

        val date = dependentViewModel.form.birthDate
        val localDate = if (date != null) {
            date.toLocalDate2()
        } else {
            LocalDate.now()
        }

        view.selectedDate = localDate
        // The lambda parameter shadows the outer date; only the picked LocalDate is used here.
        view.onDateSelection = { date ->
            dependentViewModel.form.apply {
                // Converts through start of day in the system zone, so the stored Date is midnight
                // local time for the picked day.
                birthDate =
                    DateTimeUtils.toDate(date.atStartOfDay(ZoneId.systemDefault()).toInstant())
                // notify bindings of the birth date change
                notifyPropertyChanged(11)
            }
            requireBaseActivity().onBackPressed()
        }
    }


}
