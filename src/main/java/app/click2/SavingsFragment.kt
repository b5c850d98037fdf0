/*
 * Builds a savings summary from a fixed list of three drug orders. onViewCreated puts them in the
 * subclass's list, sums their prices and writes four styled money texts into the views that
 * subclasses expose through the abstract getters. Subclasses must create their binding in
 * onCreateView so the getters return views by this point; a getter that returns null just skips
 * its text. Each text comes from a string resource, and its span offsets are taken from the length
 * of the formatted amount.
 */
package app.click2

import adapter.DrugOrderAdapter
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.model.DrugOrder
import com.wage_parity.fismobile.R
import java.math.BigDecimal
import java.util.Objects
import app.core.CurrencyFormats
import app.core.UiUtils
import app.quanotix.PlaceholderViewModel

abstract class SavingsFragment : Fragment() {

    abstract val drugOrderList: RecyclerView?
    abstract val savingsView: TextView?
    abstract val annualSavingsView: TextView?
    abstract val currentSavingsView: TextView?
    abstract val futureSavingsView: TextView?

    private val viewModel: PlaceholderViewModel by lazy {
        getViewModel(PlaceholderViewModel::class, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the view model.
        Objects.requireNonNull(viewModel)
        // Prices are built from decimal strings, so each BigDecimal holds exactly the written
        // value, for example 52.26, and not a binary double expansion.
        val drugOrders = listOf(
            DrugOrder("Humalog", BigDecimal(52.26.toString())),
            DrugOrder("Lantus", BigDecimal(45.23.toString())),
            DrugOrder("Glucagon", BigDecimal(61.64.toString()))
        )

        drugOrderList?.adapter = DrugOrderAdapter(drugOrders)

        // The prices are summed as doubles: 52.26 + 45.23 + 61.64 = 159.13, subject to double
        // rounding. Twelve times that gives 1909.56 per year.
        val totalSaving1 = drugOrders.sumOf { it.price.toDouble() }
        val totalAnnualSaving = totalSaving1 * 12

        val savingText: String;
        // Inside apply, this and length refer to the label string, not the fragment, so the
        // fragment is reached as this@SavingsFragment.
        getString(R.string.savings).apply {
            val formattedSaving = CurrencyFormats.currencyFormat.format(totalSaving1)
            savingText = "$this  $formattedSaving"
            val spanText = SpannableString(savingText).also {
                // Two spaces follow the label, so the start index length + 1 is the second space.
                // With a 7-character label, the color covers index 8 through to the end of the
                // text.
                it.setSpan(
                    ForegroundColorSpan(UiUtils.resolveColor(this@SavingsFragment, R.color.primary)),
                    length + 1,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            savingsView?.setText(spanText, TextView.BufferType.SPANNABLE);
        }

        var annualSavingText: String = CurrencyFormats.currencyFormat.format(totalAnnualSaving).let {
            getString(R.string.annual_savings_value, it)
        }
        val annualSavingSpanText = SpannableString(annualSavingText).apply {

            // Both spans assume annual_savings_value begins with the formatted amount followed by
            // one separator character. The amount gets the heading style, and everything after the
            // separator gets the gray style.
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
                0,
                CurrencyFormats.currencyFormat.format(totalAnnualSaving).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_Gray),
                CurrencyFormats.currencyFormat.format(totalAnnualSaving).length + 1,
                length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        annualSavingsView?.setText(annualSavingSpanText, TextView.BufferType.SPANNABLE);
        // With a multiplier of 20, an annual 1909.56 gives 38191.2 for fiveYearSaving.
        val year = 20
        val fiveYearSaving = totalAnnualSaving*year

        // The current and future texts use floorCurrencyFormat, and their span offsets are
        // measured with that same formatter so the lengths match the amount inside the text.
        var currentSavingText: String = CurrencyFormats.floorCurrencyFormat.format(totalAnnualSaving).let {
            getString(R.string.current_saving_value, it)
        }

        val currentSavingSpanText = SpannableString(currentSavingText).apply {
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
                0,
                CurrencyFormats.floorCurrencyFormat.format(totalAnnualSaving).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.TextSmall),
                CurrencyFormats.floorCurrencyFormat.format(totalAnnualSaving).length + 1,
                currentSavingText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        currentSavingsView?.setText(currentSavingSpanText, TextView.BufferType.SPANNABLE);

        var futureSavingText: String = CurrencyFormats.floorCurrencyFormat.format(fiveYearSaving).let {
            getString(R.string.future_saving_value, it)
        }

        val futureSavingSpanText = SpannableString(futureSavingText).apply {
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
                0,
                CurrencyFormats.floorCurrencyFormat.format(fiveYearSaving).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(requireContext(), R.style.TextSmall),
                CurrencyFormats.floorCurrencyFormat.format(fiveYearSaving).length + 1,
                futureSavingText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        futureSavingsView?.setText(futureSavingSpanText, TextView.BufferType.SPANNABLE);
    }
}
