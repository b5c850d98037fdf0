/*
 * Shows a tab pager under a label made of two string resources joined by a space, with only the
 * first part tinted in the primary color. The view binding is held only between onCreateView and
 * onDestroyView and is cleared there, so the fragment does not keep a destroyed view. The pager's
 * adapter takes the child fragment manager, so the tab pages belong to this fragment.
 */
package com.zenrador.fismobile.fragment.savings

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.wage_parity.fismobile.R
import app.core.resolveColor
import app.databinding.PagerBinding
import ui.pager.TabPagerAdapter

class SavingsSelectionFragment : Fragment() {

    private var binding: PagerBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PagerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val part1 = getString(R.string.helpful_hint)
        val part2 = getString(R.string.next_time_you_need)
        // For example, parts "A" and "BC" give "A BC", and the span below runs from index 0 to 1,
        // which covers exactly the first part.
        val fullText = "$part1 $part2"

        val spannable = SpannableString(fullText)
        val highlightColor = resolveColor(R.color.primary)
        // Only the hint prefix is highlighted
        spannable.setSpan(
            ForegroundColorSpan(highlightColor),
            0,
            part1.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The SPANNABLE buffer type stores the text as a Spannable, so the color span stays
        // attached.
        binding?.labelText?.setText(spannable, TextView.BufferType.SPANNABLE)

        binding?.pager?.adapter = TabPagerAdapter(childFragmentManager)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
