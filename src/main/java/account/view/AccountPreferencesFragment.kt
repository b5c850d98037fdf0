/*
 * Shows a list of preference rows for one account. The rows come from an AccountViewModel that
 * Koin builds from the Parcelable stored under "ACCOUNT_KEY" in the fragment arguments.
 * onCreateView reads that view model's account and adds one row for each enabled flag, auto
 * payment first. Each row shows its enum's string and sends clicks to a DispatchClickListener
 * along with its item. The binding exists only between onCreateView and onDestroyView.
 */
package account.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.SpacingItemDecoration2
import app.databinding.MainContainerBinding
import app.databinding.SingleTextBinding3
import com.wage_parity.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class AccountPreferencesFragment: Fragment() {
    //<State
    val viewModel by lazy {
        getViewModel<AccountViewModel> {
            // Runs on first access, which is in onCreateView. requireArguments throws if no
            // arguments are set, and the !! throws if the key is absent.
            parametersOf(requireArguments().getParcelable<Parcelable>("ACCOUNT_KEY")!!)
        }
    }
    //State>
    //<View
    var binding: MainContainerBinding? = null
    //View>
    //<Management
    fun addChildFragment(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commit()
    }
    //Management>
    //<Layout
    //<SideEffects
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MainContainerBinding.inflate(inflater, container, false)
        // Kept in the field so onDestroyView can drop it.
        this.binding = binding

        // getDimension returns pixels as a Float, and toInt drops the fraction, so 16.5 becomes
        // 16.
        val margin = resources.getDimension(R.dimen.margin).toInt()
        val sideMargin = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        binding.recyclerView.addItemDecoration(SpacingItemDecoration2(margin, sideMargin, 0, sideMargin))

        val account = viewModel.account
        val preferenceAdapter = PreferenceAdapter()
        // Order sets the row order. With only auto reimbursement enabled, the list has one row.
        // With neither flag set, it is empty and no rows show.
        val items = mutableListOf<PreferenceType>()
        if (account.isAutoPayEnabled) items.add(PreferenceType.AUTO_PAYMENT)
        if (account.isAutoReimbursementEnabled) items.add(PreferenceType.AUTO_REIMBURSEMENT)
        preferenceAdapter.items = items
        preferenceAdapter.notifyDataSetChanged()
        binding.recyclerView.adapter = preferenceAdapter

        return binding.root
    }
    override fun onDestroyView() {
        // Cleared before super, so the fragment keeps no reference to the torn-down view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }
    //SideEffects>
    enum class PreferenceType(val strName: Int) {
        AUTO_PAYMENT(R.string.auto_payment),
        AUTO_REIMBURSEMENT(R.string.auto_reimbursement),
    }

    class PreferenceViewHolder(val binding: SingleTextBinding3) : RecyclerView.ViewHolder(binding.root) { companion object { const val viewType: Int = 0} }

    /**
     * Inner, so onBindViewHolder can hand the enclosing fragment to each click listener.
     */
    inner class PreferenceAdapter : RecyclerView.Adapter<PreferenceViewHolder>() {
        var items: List<PreferenceType>? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : PreferenceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SingleTextBinding3.inflate(inflater, parent, false)
            return PreferenceViewHolder(binding)
        }
        /**
         * A null list counts as zero rows rather than failing.
         */
        override fun getItemCount(): Int { return items?.size ?: 0 }
        override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) {
            // Leaves the holder unbound when items is null.
            val item = items?.get(position) ?: return
            holder.binding.textView.setText(item.strName)
            // Set on every bind, so a recycled holder's listener is replaced with one for its new
            // item.
            holder.binding.root.setOnClickListener(
                DispatchClickListener(this@AccountPreferencesFragment, item, 1)
            )
        }
    }
    //Layout>

}
