package ui.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.DatePickerBinding
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.view.calendar.DatePickerView

/**
 * A screen holding one date picker under a title and a message (fragment_base_date_selectable);
 * subclasses give the texts and set the picker's range, date and selection handler.
 */
abstract class DatePickerFragment : Fragment() {
    @get:StringRes
    abstract val titleResId: Int

    @get:StringRes
    abstract val messageResId: Int

    abstract fun setupDatePicker(view: DatePickerView)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<DatePickerBinding>(
            inflater, R.layout.fragment_base_date_selectable, container, false
        )
        binding.titledLayout.setTitle(getString(titleResId))
        binding.titledLayout.setSubTitle(messageResId)
        setupDatePicker(binding.datePicker)
        return binding.root
    }
}
