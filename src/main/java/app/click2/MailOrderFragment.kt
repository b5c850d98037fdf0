/*
 * Supplies SavingsFragment with views from the mail_order_provider_item layout. onCreateView
 * inflates the binding, and the overridden getters give the base class the list and four text
 * views from itemModel. onViewCreated lets the base class fill those views and then attaches the
 * shared filter listener. Once onDestroyView clears the binding, every getter returns null.
 */
package app.click2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.wage_parity.fismobile.R
import app.databinding.ItemCardBinding

class MailOrderFragment : SavingsFragment() {
    private var binding: ItemCardBinding? = null
    override val drugOrderList: RecyclerView? get() = binding?.itemModel?.listView
    override val savingsView get() = binding?.itemModel?.fourthView
    override val annualSavingsView get() = binding?.itemModel?.firstView
    override val currentSavingsView get() = binding?.itemModel?.secondView
    override val futureSavingsView get() = binding?.itemModel?.thirdView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.mail_order_provider_item, container, false)
        // The non-null assertion throws NullPointerException if inflation yielded no binding,
        // because a View must be returned.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener(FilterClickListener.INSTANCE)
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
