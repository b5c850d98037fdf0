/*
 * Supplies a spinner with one text row per string, using the platform's simple_spinner_item for
 * the closed view and simple_spinner_dropdown_item for the open list; both paths go through
 * bindText.
 */
package widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * Spinner adapter over a list of strings, shown with the platform's spinner item layouts. The
 * owner replaces items and then calls notifyDataSetChanged.
 */
class SpinnerItemAdapter(private val context: Context) : BaseAdapter() {

    @JvmField
    var items: List<String> = emptyList()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Ids are positions, so they change meaning whenever items is replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bindText(convertView, parent, android.R.layout.simple_spinner_item, position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bindText(convertView, parent, android.R.layout.simple_spinner_dropdown_item, position)

    private fun bindText(convertView: View?, parent: ViewGroup?, layoutRes: Int, position: Int): View {
        // A recycled view is reused as is; otherwise the layout is inflated without attaching it
        // to the parent, which the adapter view does itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        (view as TextView).text = items[position]
        return view
    }
}
