/*
 * Wraps an inflated layout holding a CalendarView and keeps three settings in step with it: the
 * setters of selectedDate, activeDateRange and disableWeekends store the value and forward it to
 * that calendar. The init block pushes the starting values once and routes the calendar's date
 * selection to a handler bound to this view.
 */
package com.zenrador.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import calendar.DatePickerSelectHandler
import calendar.IgnoreDatePickerSelection
import app.data.Objects2
import app.databinding.CalendarViewBaseBinding
import org.threeten.bp.LocalDate
import kotlin.ranges.ClosedRange

class DatePickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    private val binding: CalendarViewBaseBinding

    /**
     * Property initializers fill the backing field without calling the setter, so init has to
     * forward the starting value itself.
     */
    var selectedDate: LocalDate = LocalDate.now()
        set(value) {
            field = value
            binding.calendarView.setSelectedDate(value)
        }

    var onDateSelection: (LocalDate) -> Unit = IgnoreDatePickerSelection.INSTANCE as (LocalDate) -> Unit

    var activeDateRange: ClosedRange<LocalDate> = Objects2.createRange(LocalDate.now(), LocalDate.now().plusYears(1L))
        set(value) {
            field = value
            binding.calendarView.activeDateRange = value
        }

    var disableWeekends: Boolean = false
        set(value) {
            field = value
            binding.calendarView.disableWeekends = value
        }

    init {
        binding = CalendarViewBaseBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // Clipping is turned off so children can draw beyond their bounds and into the
            // padding.
            clipChildren = false
            clipToPadding = false

            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

            calendarView.setSelectedDate(selectedDate)
            calendarView.activeDateRange = activeDateRange

            calendarView.onDateSelection = DatePickerSelectHandler(this@DatePickerView) as (LocalDate) -> Unit

            calendarView.disableWeekends = disableWeekends
        }
    }

}
