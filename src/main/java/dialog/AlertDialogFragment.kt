/*
 * Shows a full-screen dialog with an optional title, an optional HTML description and a row of
 * equal-width action buttons, all read back in onViewCreated from the arguments Bundle that the
 * factory fills. The click callback is kept in a field, not in the arguments. One button is
 * inflated per action string, and a tap reports that action's index and then dismisses the dialog.
 * The binding exists only between onCreateView and onDestroyView.
 */
package dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import app.core.setGone
import app.core.setVisible
import app.databinding.DetailRowBinding
import com.wage_parity.fismobile.R

class AlertDialogFragment : BaseDialogFragment() {

    companion object Factory {
        /**
         * By default the last action is bold and the dialog is cancelable. The Bundle keys written
         * here must match the ones read in onViewCreated.
         */
        fun create(
            text: String?,
            title: String?,
            actions: Array<String>,
            lastActionBold: Boolean = true,
            cancelable: Boolean = true,
            onActionSelected: ((index: Int) -> Unit)? = null,
        ) = AlertDialogFragment().apply {
            this.onActionSelected = onActionSelected
            arguments =
                bundleOf("title" to title, "description" to text, "actions" to actions, "LAST_ACTION_BOLD" to lastActionBold)
            isCancelable = cancelable
        }
    }

    /**
     * Receives the zero-based position of the tapped action in the actions array. When it is null,
     * a tap only dismisses the dialog.
     */
    var onActionSelected: ((index: Int) -> Unit)? = null

    private var binding: DetailRowBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailRowBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { args ->

            // set optional title
            binding?.secondText?.apply {
                // Only a null or missing title hides the view; a blank title is still shown.
                val title = args.getString("title")
                if (title == null) {
                    setGone()
                } else {
                    text = title
                    setVisible()
                }
            }

            // set optional description with HTML text
            binding?.firstText?.apply {
                val description = args.getString("description")
                // Unlike the title, a blank or whitespace-only description counts as absent and
                // hides the view.
                val spanned: Spanned? = if (description.isNullOrBlank()) {
                    null
                } else {
                    // The description is parsed as HTML, so its markup is rendered as styled
                    // spans.
                    HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                }
                if (spanned == null) {
                    setGone()
                } else {
                    text = spanned
                    setVisible()
                }
            }

            // set optional actions
            binding?.linearLayout?.let { scrollView ->
                args.getStringArray("actions")?.forEachIndexed { index, text ->
                    val button = layoutInflater.inflate(
                        R.layout.fragment_alert_dialog_action_item,
                        scrollView,
                        false
                    ) as Button
                    button.text = text
                    (button.layoutParams as LinearLayout.LayoutParams).apply {
                        // A width of 0 with a weight of 1 shares the layout's space evenly: three
                        // actions get a third each.
                        width = 0
                        weight = 1f
                    }
                    // Each listener captures its own index. The callback runs before dismiss.
                    button.setOnClickListener {
                        onActionSelected?.invoke(index)
                        dismiss()
                    }
                    scrollView.addView(button)
                }

                // The default of true matches the factory's default. With no actions, lastOrNull
                // is null and nothing is made bold.
                if (args.getBoolean("LAST_ACTION_BOLD", true)) {
                    scrollView.children.lastOrNull()?.let { (it as Button).setTypeface(null, Typeface.BOLD) }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from keeping the destroyed view tree.
        binding = null
        super.onDestroyView()
    }
}
