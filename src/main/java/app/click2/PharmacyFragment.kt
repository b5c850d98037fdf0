/*
 * Shows the SavingsFragment figures in the renvavik_rx_card_item layout by mapping the base
 * class's abstract views onto headerView. It also fills a footer with one fixed pharmacy contact.
 * onCreateView must run first so the binding exists when onViewCreated runs. There the base class
 * fills the savings, and then the footer texts and the action button are set.
 */
package app.click2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.databinding.DataBindingUtil
import com.zenrador.fismobile.model.PharmacyContact
import com.wage_parity.fismobile.R
import app.databinding.AbstractSummaryCardBinding
import java.util.Objects
import app.ui.clicks.ClickHandler
import app.quanotix.EmptyViewModel

class PharmacyFragment : SavingsFragment() {

    private var binding: AbstractSummaryCardBinding? = null
    override val drugOrderList get() = binding?.headerView?.listView
    override val savingsView get() = binding?.headerView?.fourthView
    override val annualSavingsView get() = binding?.headerView?.firstView
    override val currentSavingsView get() = binding?.headerView?.secondView
    override val futureSavingsView get() = binding?.headerView?.thirdView
    /**
     * The view model is created lazily, and the requireNonNull call in onViewCreated only forces
     * that first access.
     */
    private val viewModel5: EmptyViewModel by lazy { getViewModel(EmptyViewModel::class, null, null) }
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.renvavik_rx_card_item, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Creates the view model.
        Objects.requireNonNull(viewModel5)
        val pharmacy = PharmacyContact("Walgreens", "(760) 647-0716", "44840 Montrey Ave. Palm Desert, CA 92260")

        binding?.footerView?.fourthText?.text = pharmacy.name
        binding?.footerView?.fifthText?.text = pharmacy.phoneNumber
        binding?.footerView?.thirdText?.text = pharmacy.address
        // The first footer line is hidden instead of filled, and the distance line is formatted
        // from the fixed "4.0" text.
        binding?.footerView?.firstText?.visibility = View.GONE
        binding?.footerView?.secondText?.text = getString(R.string.pharmacy_distance, "4.0")
        binding?.actionButton?.setOnClickListener(ClickHandler(this, 28))
    }

    override fun onDestroyView() {
        // After this, every view getter returns null, so any later base-class write through them
        // is skipped by the safe calls.
        this.binding = null
        super.onDestroyView()
    }
}
