/*
 * Binds a list of locations to RecyclerView rows: each row shows its address, forwards clicks on
 * the subtitle to the directions callback with that Location, and fills a nested phone list whose
 * clicks go to the phone callback. Setting items does not notify the adapter, and a null list
 * counts as zero rows.
 */
package app.quanotix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewQuanoTixLocationsAdapterBinding
import com.zenrador.fismobile.model.quanotix.Location

class LocationsAdapter (
    private val onDirectionClicked: (Location) -> Unit,
    private val onPhoneClicked: (String) -> Unit,
): RecyclerView.Adapter<LocationsAdapter.LocationViewHolder>() {

    var items: List<Location>? = null

    class LocationViewHolder (
        internal val binding: ViewQuanoTixLocationsAdapterBinding
    ): RecyclerView.ViewHolder(binding.root) {
        companion object {
            internal const val VIEW_TYPE = 0
        }
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val location = items?.get(position)
        //address
        holder.binding.titleText.text = location?.address

        //directions
        holder.binding.subtitleText.setOnClickListener {
            location?.let { onDirectionClicked(it) }
        }

        //phone numbers, blank ones left out
        (location?.phoneNumbers ?: emptyList()).map {
            it.phone
        }.filter {
            !it.isBlank()
        }.let {
            if (it.isEmpty())
                // The row may be recycled, so hiding it keeps the previous location's phones from
                // showing.
                holder.binding.phonesRw.visibility = View.GONE
            else {
                holder.binding.phonesRw.visibility = View.VISIBLE

                val adapter: PhoneAdapter
                // A recycled row keeps its nested PhoneAdapter, so only its items are replaced and
                // a new adapter is created just on the first bind.
                if (holder.binding.phonesRw.adapter == null) {
                    adapter = PhoneAdapter { phone ->
                        onPhoneClicked(phone)
                    }
                    adapter.items = it
                    adapter.notifyDataSetChanged()
                    holder.binding.phonesRw.adapter = adapter
                }
                else {
                    adapter = holder.binding.phonesRw.adapter as PhoneAdapter
                    adapter.items = it
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LocationViewHolder {
        val binding = ViewQuanoTixLocationsAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LocationViewHolder(binding)
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
