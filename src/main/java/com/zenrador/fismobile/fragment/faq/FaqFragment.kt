/*
 * Shows FAQ entries from a shared view model in a RecyclerView, where each entry renders its HTML
 * answer in a WebView and collapses or expands when its title is tapped. onCreateView keeps the
 * binding, and onViewCreated attaches the adapter and starts observing faqItems before calling
 * loadFaq. Each emission wraps every entry as collapsed, sorts the entries with FaqNameComparator
 * and replaces the adapter's list. An empty result hides the list and shows a sentence whose
 * contact part is clickable and opens ContactsListFragment.
 */
package com.zenrador.fismobile.fragment.faq

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.BaseBindingActivity
import com.zenrador.fismobile.model.faq.FaqItem
import com.wage_parity.fismobile.R
import app.faq.FaqNameComparator
import app.core.requireBaseActivity
import app.core.setVisibleOrGone
import app.databinding.FaqItemBinding
import app.databinding.RecyclerListBinding2
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.quanotix.FaqViewModel
import app.quanotix.loadFaq
import app.webclient.LinkConfirmWebViewClient

/**
 * Handles the frequently asked questions functionality
 */
class FaqFragment : Fragment() {

    /**
     * sharedViewModel ties this view model to the host activity, so the FAQ data outlives this
     * fragment's views.
     */
    private val viewModel: FaqViewModel by sharedViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var binding: RecyclerListBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return RecyclerListBinding2.inflate(
            inflater, container, false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.list?.layoutManager = LinearLayoutManager(context)
        binding?.list?.adapter = FaqAdapter(requireBaseActivity())

        viewModel.faqItems.observe(
            viewLifecycleOwner,
            {
                // A null emission counts as an empty list. Every emission rebuilds the wrappers as
                // collapsed, so any rows the user expanded close again when new data arrives.
                val items = (it ?: emptyList()).map {
                    CollapsibleFaqItem(it, collapsed = true)
                }

                (binding?.list?.adapter as? FaqAdapter)?.let { adapter ->
                    adapter.items = items.sortedWith(FaqNameComparator())
                    // The whole list is swapped, so the adapter is told that all of its data
                    // changed.
                    adapter.notifyDataSetChanged()
                }

                // The list and the container below are toggled on the same emptiness check, so
                // exactly one of them is visible.
                binding?.list?.setVisibleOrGone(items.isNotEmpty())

                // The empty-state text is built from three string resources, and only the middle
                // contact part is clickable.
                if (items.isEmpty()) {
                    val contactText = getText(R.string.faq_link_contact)
                    val listener = View.OnClickListener {
                        val contactFragment = ContactsListFragment()
                        contactFragment.show(childFragmentManager, "ContactsListFragment")
                    }
                    val spannableText = SpannableString(contactText)
                    // The span runs from 0 to contactText.length, so it covers the whole contact
                    // phrase and nothing from the text before or after it.
                    spannableText.setSpan(
                        ClickListenerSpan(listener),
                        0,
                        contactText.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    binding?.title?.text = getText(R.string.faq_link_please)
                    binding?.title?.append(spannableText)
                    binding?.title?.append(getText(R.string.faq_link_questions))

                    // Make the contact link clickable
                    binding?.title?.let { title ->
                        val movementMethod = title.movementMethod
                        // A ClickableSpan receives taps only when the TextView uses
                        // LinkMovementMethod. It is set here only when none is already present and
                        // linksClickable is true.
                        if ((movementMethod == null || movementMethod !is LinkMovementMethod) && title.linksClickable) {
                            title.movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                }

                binding?.container?.setVisibleOrGone(items.isEmpty())
            },
            requireBaseActivity()::showLoadingDialog,
            requireBaseActivity()::hideLoadingDialog,
            {
                // The error is passed to the activity's API error handling and also logged.
                requireBaseActivity().handleApiError(it)
                Logger2.logError(this, "Error during loading faq data: $it")
            }
        )

        viewModel.loadFaq()
    }

    override fun onDestroyView() {
        // The binding is dropped before super so that the fragment holds no views after its view
        // is destroyed.
        binding = null
        super.onDestroyView()
    }

    /**
     * collapsed is mutable on a shared instance, and the adapter's title click listener flips it
     * in place.
     */
    data class CollapsibleFaqItem(val faqItem: FaqItem, @JvmField var collapsed: Boolean)

    class FaqViewHolder(
        @JvmField val binding: FaqItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DEFAULT_POSITION = 0
        }
    }

    class ClickListenerSpan(
        val mListener: View.OnClickListener
    ) : ClickableSpan() {
        /**
         * Forwards the span's click to the wrapped listener with the clicked view.
         */
        override fun onClick(v: View) {
            mListener.onClick(v)
        }
    }

    class FaqAdapter(
        private val baseActivity: BaseBindingActivity<*>
    ) : RecyclerView.Adapter<FaqViewHolder>() {

        var items: List<CollapsibleFaqItem> = emptyList()

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Returning the position gives every row its own view type, so a holder and its WebView
         * are reused only for the same position.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return FaqViewHolder(
                DataBindingUtil.inflate<FaqItemBinding>(inflater, R.layout.faq_item, parent, false)
                    .apply {
                        // Every row's WebView gets a LinkConfirmWebViewClient built with the
                        // activity and has JavaScript turned on.
                        webView.webViewClient = LinkConfirmWebViewClient(baseActivity)
                        webView.isVerticalScrollBarEnabled = false
                        webView.isHorizontalScrollBarEnabled = false
                        webView.settings.apply {
                            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                            useWideViewPort = false
                            loadWithOverviewMode = true
                            javaScriptEnabled = true
                        }
                    }

            )
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
            val item = items[position]
            holder.binding.setHandler(item)
            holder.binding.title.setOnClickListener {
                // The item is flipped in place and set on the binding again, so the row redraws
                // with its new collapsed state.
                item.collapsed = !item.collapsed
                holder.binding.setHandler(item)
            }
            // The answer's infoDesc is loaded as an HTML string on every bind, including rebinds
            // of the same row.
            holder.binding.webView.loadData(item.faqItem.infoDesc, "text/html", "UTF-8")
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
