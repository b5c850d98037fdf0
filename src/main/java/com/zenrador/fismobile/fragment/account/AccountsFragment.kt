/*
 * Shows accounts under tabs backed by FilterPagerAdapter and gives each tab a custom TextView
 * labelled from AccountTab by position. Tab i therefore stands for enumValues<AccountTab>()[i].
 * Selecting a tab tracks an analytics event, stores the tab in a view model scoped to the accounts
 * graph, and restyles all tabs. On phones the tabs are stretched to equal widths. The binding is
 * held only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.account

import account.AccountsTabViewModel
import app.accounts.AccountTab
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvents
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.wage_parity.fismobile.R
import app.databinding.TabsPagerBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.core.TabSelectedListenerAdapter
import app.core.requireBaseActivityFromView
import account.view.FilterPagerAdapter
import account.view.TextSizeAnimatorListener

class AccountsFragment : Fragment(R.layout.fragment_accounts) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private var binding: TabsPagerBinding? = null
    /**
     * Scoped to the accounts_graph back stack entry, so other destinations in that graph share
     * this instance while the graph stays on the back stack.
     */
    private val viewModel: AccountsTabViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.accounts_graph) }
    )

    /**
     * The selected tab moves to text_size and the others to text_size_smaller. For example,
     * selecting tab 1 of 3 grows tab 1 and shrinks tabs 0 and 2. A size change is animated over
     * 100 ms only when the sizes differ, while the colour is applied at once.
     */
    fun updateTabStyles(selectedPosition: Int) {
        val binding = binding ?: return
        val tabLayout = binding.tabLayout ?: return
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            // Requires the custom TextView that onViewCreated installs on each tab.
            val view = tab.customView as TextView
            val size = view.textSize
            val newSize = resources.getDimension(
                if (selectedPosition == i) R.dimen.text_size else R.dimen.text_size_smaller
            )
            if (size != newSize) {
                val animator = ValueAnimator.ofFloat(size, newSize)
                animator.duration = 100L
                animator.addUpdateListener(TextSizeAnimatorListener(view))
                animator.start()
            }
            val colorRes =
                if (selectedPosition == i) R.color.tab_text_selected_color else R.color.tab_text_color
            view.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TabsPagerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup view pager and tabs
        val adapter = FilterPagerAdapter(requireContext(), childFragmentManager)
        binding?.viewPager?.adapter = adapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        // customize tab layout
        val tabCount = binding?.tabLayout?.tabCount ?: 0
        for (i in 0 until tabCount) {
            val tab = binding?.tabLayout?.getTabAt(i) ?: continue
            val tabView = LayoutInflater.from(adapter.context)
                .inflate(R.layout.view_accounts_tab, null) as TextView
            // The tab position indexes AccountTab, so the adapter must not produce more tabs than
            // the enum has entries.
            tabView.setText(enumValues<AccountTab>()[i].resId)
            tab.customView = tabView
        }
        // Styles tab 0 as selected before the selection listener is attached.
        updateTabStyles(0)
        binding?.tabLayout?.addOnTabSelectedListener(object : TabSelectedListenerAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                view.requireBaseActivityFromView().navigationState.trackEvent(
                    AnalyticsEvents.accountsShowYears,
                    AnalyticsEvent(tab.text.toString(), null)
                )
                viewModel.selectedTab = enumValues<AccountTab>()[tab.position]
                updateTabStyles(tab.position)
            }
        })
        // On phones the TabLayout's inner strip is centred, and each tab view gets weight 1 so all
        // tabs share the width equally.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            val layout = (binding?.tabLayout?.getChildAt(0) as LinearLayout).apply {
                gravity = Gravity.CENTER
            }
            val childCount = layout.childCount
            for (i in 0 until childCount) {
                val child = layout.getChildAt(i)
                (child.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                    child.layoutParams = this
                }
            }
            layout.requestLayout()
        }
        // Runs only on first creation. The listener is already attached, so selecting index 1 also
        // tracks the event, updates the view model and restyles the tabs.
        if (savedInstanceState == null) {
            binding?.tabLayout?.getTabAt(DEFAULT_POSITION + 1)?.select()
        }
    }

    override fun onDestroyView() {
        // After this, updateTabStyles returns early, because it finds no binding.
        binding = null
        super.onDestroyView()
    }
}
