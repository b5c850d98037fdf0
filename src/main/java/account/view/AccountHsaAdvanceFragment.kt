/*
 * Shows the HSA advance screen inside a scroll view bound to an HsaAdvanceViewModel. Before
 * inflating, onCreateView copies the account from the arguments into the view model's current
 * state and notifies the bindings. The layout then binds to the view model and the view lifecycle.
 * A scroll handler is attached once the view exists, and the binding is cleared when the view is
 * destroyed.
 */
package account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ScrollViewBinding
import app.dispatch.ScrollChangeHandler
import com.zenrador.fismobile.model.account.Account
import com.wage_parity.fismobile.R
import account.HsaAdvanceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountHsaAdvanceFragment : Fragment() {
    private var binding: ScrollViewBinding? = null
    private val hsaViewModelLazy: HsaAdvanceViewModel by viewModel()
    var initialized = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        hsaViewModelLazy.state.value?.let {
            // The safe cast stores null when the argument is missing; nothing is written if the
            // state has no value yet.
            it.account = arguments?.getParcelable<Account>("ACCOUNT_KEY") as? Account
            // refresh the bindings of the changed property
            it.notifyPropertyChanged(3)
        }
        binding = DataBindingUtil.inflate<ScrollViewBinding>(
            inflater,
            R.layout.fragment_account_hsa_advance,
            container,
            false).apply{
            scrollState = hsaViewModelLazy
            // Gives LiveData expressions in the layout a lifecycle to observe with, so they update
            // while the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Releases the view hierarchy; code using binding afterwards sees null.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.scrollView?.setOnScrollChangeListener(ScrollChangeHandler(this, 7))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
