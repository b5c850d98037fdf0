/*
 * Runs a feedback form that checks the typed text against minimum and maximum lengths read from
 * resources and sends it through SendGridViewModel. onCreateView reads both limits and inflates
 * the binding. onViewCreated then writes the limits into the hint and label texts, adds a watcher
 * that recolours them and toggles the submit button, and observes the send result. A successful
 * send is tracked in analytics and shows a success dialog. Loading and errors are passed to the
 * base activity.
 */
package com.zenrador.fismobile.fragment.information

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvents
import com.wage_parity.fismobile.R
import app.databinding.EditFormBinding
import feedback.FeedbackDialogClickListener
import viewmodel.email.SendGridViewModel
import viewmodel.email.sendFeedback
import logging.Logger2.logError
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.requireBaseActivity
import kotlin.properties.Delegates

class FeedbackFragment : Fragment() {

    val viewModel by viewModel<SendGridViewModel>()

    var binding: EditFormBinding? = null

    /**
     * Delegates.notNull throws if either limit is read before onCreateView assigns it, so the
     * watcher and labels depend on that order.
     */
    private var maxChars: Int by Delegates.notNull()
    private var minChars: Int by Delegates.notNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        maxChars = resources.getInteger(R.integer.feedback_max_chars)
        minChars = resources.getInteger(R.integer.feedback_min_chars)
        binding = EditFormBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.hintText?.text = String.format(getString(R.string.feedback_validation_min), minChars)
        binding?.labelText?.text = String.format(getString(R.string.feedback_validation_max), maxChars)

        binding?.inputField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable is counted as length zero by measuring an empty builder instead.
                val textCount = (editable ?: SpannableStringBuilder()).length
                val greenColor = ContextCompat.getColor(requireContext(), R.color.green)
                val errorRedColor = ContextCompat.getColor(requireContext(), R.color.error_red)
                // Each limit has its own colour: the hint turns red below the minimum and the
                // label turns red above the maximum. For example, with limits 10 and 500, 5
                // characters give a red hint and a green label.
                binding?.hintText?.setTextColor(if(textCount < minChars) errorRedColor else greenColor)
                binding?.labelText?.setTextColor(if(textCount > maxChars) errorRedColor else greenColor)
                // Both bounds are inclusive, so with limits 10 and 500 the button is enabled for
                // lengths 10 through 500.
                binding?.submitButton?.isEnabled = (minChars <= textCount && textCount <= maxChars)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }
        })

        binding?.submitButton?.setOnClickListener { viewModel.sendFeedback(binding?.inputField?.text.toString()) }

        // The callbacks passed are, in order, the success handler, the activity's show and hide
        // loading-dialog methods, and the error handler.
        viewModel.sendResult
            .observe(viewLifecycleOwner, {
                requireBaseActivity().navigationState.trackEvent(AnalyticsEvents.feedbackSent)
                // The dialog cannot be cancelled, so the OK button's FeedbackDialogClickListener
                // is the only way it closes.
                AlertDialog
                    .Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(getString(R.string.feedback_send_success))
                    .setPositiveButton(R.string.ok, FeedbackDialogClickListener(this@FeedbackFragment))
                    .show()
            }, requireBaseActivity()::showLoadingDialog, requireBaseActivity()::hideLoadingDialog, { exception ->
                requireBaseActivity().handleApiError(exception)
                logError(this, "Error sending feedback: $exception")
            })
    }

    override fun onDestroyView() {
        // The binding is cleared before the view is destroyed, and every later access goes through
        // safe calls that do nothing once it is null.
        binding = null
        super.onDestroyView()
    }

}
