/*
 * Shows a fixed list of drug orders in a RecyclerView. onCreateViewHolder inflates one row layout
 * for each holder, and onBindViewHolder fills that row's name and price from the order at its
 * position.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.CurrencyFormats
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.model.DrugOrder

/**
 * The drugs of a savings page (SavingsFragment), one row each with its name and price.
 */
class DrugOrderAdapter(val drugOrders: List<DrugOrder>) : RecyclerView.Adapter<DrugOrderAdapter.DrugOrderViewHolder>() {

    /**
     * Both text views are looked up once when the row is inflated, so binding a recycled row only
     * sets text.
     */
    class DrugOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.drug_order_name)
        val priceView: TextView = view.findViewById(R.id.drug_order_price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugOrderViewHolder =
        DrugOrderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_drug_order_item, parent, false)
        )

    override fun onBindViewHolder(holder: DrugOrderViewHolder, position: Int) {
        val drugOrder = drugOrders[position]
        holder.nameView.text = drugOrder.name
        // The price is written with the shared CurrencyFormats.currencyFormat, so the row shows it
        // as a currency amount.
        holder.priceView.text = CurrencyFormats.currencyFormat.format(drugOrder.price)
    }

    override fun getItemCount(): Int = drugOrders.size
}
