package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zenrador.fismobile.model.challenge.Question

/**
 * Spinner adapter of one sign-up security question: every master question except those chosen in
 * the other question views (selections), so no question can be picked twice.
 */
class QuestionAdapter(context: Context) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    /** The master question list, set when it has loaded. */
    var questions: List<Question> = emptyList()

    /** Questions chosen by the other question views; they are left out of this list. */
    val selections: MutableSet<Question> = mutableSetOf()

    /** The questions this spinner offers, in master-list order. */
    val items: List<Question>
        get() = questions.filterNot { it in selections }

    fun questions(): List<Question> = items

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Question = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(android.R.layout.simple_spinner_item, position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent)

    private fun bind(layout: Int, position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: inflater.inflate(layout, parent, false)) as TextView
        view.text = getItem(position).content
        return view
    }
}
