/*
 * Fills an account balance screen from an Account passed in the fragment arguments under
 * "account". The binding is created in onCreateView, filled in onViewCreated and cleared in
 * onDestroyView, so every view access goes through a nullable binding. After the first layout
 * pass, a one-shot listener shortens the header inside the balance label if that line was
 * ellipsized, then calls setBalanceLabel again.
 */
package app.account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.core.DataUtils
import app.core.UiUtils
import app.databinding.FragmentHomeAccountBinding
import com.zenrador.fismobile.model.account.Account
import com.wage_parity.fismobile.R

class AccountBalanceFragment : Fragment() {
    /**
     * The value is read lazily, so it is not evaluated until arguments are available; the !!
     * throws when evaluated if no "account" argument is set.
     */
    private val account = DataUtils.lazyValue { arguments?.getParcelable<Account>("account")!! }
    private var binding: FragmentHomeAccountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentHomeAccountBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val account = account.value ?: return
        binding?.y?.apply {
            text = UiUtils.formatSuperscriptCents(account.mainBalanceInfo.value.toString().toBigDecimal())
            visibility = if (account.isBalanceVisible) View.VISIBLE else View.GONE
            setTextColor(ContextCompat.getColor(requireContext(), account.infoTextColor))
        }

        binding?.D?.text = account.displayHeader
        setBalanceLabel(account.displayHeader)

        binding?.A?.run {
            viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Re-read the binding here, because the view may have been destroyed before
                    // layout ran, which leaves binding null.
                    val tv = this@AccountBalanceFragment.binding?.A ?: return
                    // Keep waiting for later passes until the text has a layout, and only then
                    // remove the listener so the check runs once.
                    if (tv.layout == null) return
                    tv.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    val ellipsisStart = tv.layout?.getEllipsisStart(0) ?: 0 // assuming only 1 line
                    if (ellipsisStart > 0) {
                        // The room left for the header is the ellipsis position minus the raw
                        // format string's length and one more. For example, ellipsisStart 30 with
                        // a 12-character format gives 17 characters, and the ellipsis char is then
                        // appended.
                        val numChars = ellipsisStart -
                            getString(R.string.accounts_breakdown_balance_fmt).length - 1
                        if (numChars >= 0 && account.displayHeader.length > numChars) {
                            setBalanceLabel(
                                account.displayHeader.substring(0, numChars).trim() +
                                    getString(R.string.ellipsize_char)
                            )
                        }
                    }
                }
            })
        }

        binding?.E?.let { UiUtils.bindBalance(it, account.primaryBalanceInfo) }
        binding?.B?.let { UiUtils.bindBalance(it, account.secondaryBalanceInfo) }
        binding?.C?.let { UiUtils.bindBalance(it, account.extraBalanceInfo) }

        binding?.z?.isVisible = account.isBalanceProgressVisible
        // INVISIBLE rather than GONE keeps the label's space in the layout when there is no graph
        // info.
        binding?.A?.visibility =
            if (account.balanceGraphInfo == null) View.INVISIBLE else View.VISIBLE
        account.balanceGraphInfo?.let { binding?.z?.let { pb -> UiUtils.updateProgress(pb, it) } }

        val drawable = ContextCompat.getDrawable(
            requireContext(),
            if (account.isDormant) R.drawable.progress_bar_dormant else R.drawable.progress_bar
        )
        // Keep the existing drawable if the resource cannot be loaded.
        if (drawable != null) binding?.z?.progressDrawable = drawable
    }

    fun setBalanceLabel(value: String) {
        binding?.A?.text = getString(R.string.accounts_breakdown_balance_fmt, value)
    }

    override fun onDestroyView() {
        // Drop the binding before the view goes, so the fragment holds no views between
        // onDestroyView and the next onCreateView.
        binding = null
        super.onDestroyView()
    }
}
