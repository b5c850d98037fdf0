/*
 * Shows the opportunity list and its count, driven by a NotificationCenterViewModel shared with
 * the host activity. onViewCreated gives the RecyclerView an adapter built on that view model. It
 * then registers observers for the count, notification data, loading state and navigation events,
 * all tied to the view lifecycle. Only after that does it call refresh, so the resulting updates
 * reach observers already in place. The binding exists only from onCreateView to onDestroyView,
 * which is why later accesses go through safe calls.
 */
package com.zenrador.fismobile.fragment.opportunities

import insurance.OpportunityAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.wage_parity.fismobile.R
import app.core.log
import app.core.SpacingItemDecoration2
import app.core.handleNavCommand
import app.core.requireBaseActivity
import app.core.setGone
import app.databinding.TitledRecyclerBinding
import app.dependent.details.FragmentObserver
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Renders the available opportunities screen.
 */
class OpportunitiesFragment() : Fragment(){
    /**
     * Public and nullable: set in onCreateView and cleared in onDestroyView, so callers must
     * expect null while no view exists.
     */
    var binding: TitledRecyclerBinding? = null

    private val viewModel: NotificationCenterViewModel by sharedViewModel()

    companion object {
        const val defaultIndex: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TitledRecyclerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Looked up by id on every access rather than cached, so it yields null once the binding has
     * been cleared.
     */
    val opportunitiesNumberView: TextView? get() {
        return binding?.root?.findViewById(R.id.opportunities_number_container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up the RecyclerView with margins
        binding?.recyclerView?.addItemDecoration(SpacingItemDecoration2(resources.getDimensionPixelSize(R.dimen.margin), 0, 0, 0))
        val cardCornerRadius = resources.getDimensionPixelSize(R.dimen.card_corner_radius)
        binding?.recyclerView?.adapter = OpportunityAdapter(viewModel, cardCornerRadius)

        viewModel.opportunitySummary.observe(viewLifecycleOwner) { opportunitiesNumberData ->
            opportunitiesNumberView?.text = opportunitiesNumberData?.count?.toString()

        }

        viewModel.notificationData.observe(viewLifecycleOwner) {
            // A new FragmentObserver is created for each emission and is handed the value
            // directly.
            FragmentObserver(this, 6).onChanged(it)
        }

        // While loading, the dialog is shown and the content layout, list and count are hidden. On
        // error the activity handles the API error and the message is logged.
        viewModel.messagesLoader.observe(
            viewLifecycleOwner,
            onLoading = {
                requireBaseActivity().showLoadingDialog()
                binding?.contentLayout?.setGone()
                binding?.recyclerView?.setGone()
                opportunitiesNumberView?.setGone()
            },
            onLoaded = requireBaseActivity()::hideLoadingDialog,
            onError = {
                requireBaseActivity().handleApiError(it)
                log("Error loading opportunities: $it")
            }
        )

        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            onData = { event -> event?.let { handleNavCommand(it) } },
            onLoading = requireBaseActivity()::showLoadingDialog,
            onLoaded = requireBaseActivity()::hideLoadingDialog,
        )

        // trigger loading of opportunity items
        viewModel.refresh()
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the view hierarchy, since the fragment instance can
        // outlive its view.
        binding = null
        super.onDestroyView()
    }
}
