package conditionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConditionBinding
import app.galridex.ConditionsViewModel
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.model.condition.Condition

/**
 * The conditions one can pick in the funding calculator, one check box each. The person's current
 * conditions start checked; every change is kept in viewModel.selectedConditions, which the
 * submit reads, and enables the submit button.
 */
class ConditionAdapter(
    val conditions: List<Condition>,
    selected: List<Condition>,
    @JvmField val viewModel: ConditionsViewModel
) : RecyclerView.Adapter<ConditionAdapter.ConditionViewHolder>() {

    init {
        viewModel.selectedConditions.set(selected.toSet())
    }

    class ConditionViewHolder(val binding: ConditionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder {
        val binding: ConditionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_condition_item, parent, false
        )
        return ConditionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        val condition = conditions[position]
        holder.binding.setCondition(condition)
        holder.binding.setConditionState(viewModel)
        holder.binding.executePendingBindings()
        val checkBox = holder.binding.checkBox
        // The listener is cleared first so that restoring a recycled row's state is not taken
        // for a change.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = viewModel.selectedConditions.get().orEmpty().contains(condition)
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            val current = viewModel.selectedConditions.get().orEmpty()
            viewModel.selectedConditions.set(if (isChecked) current + condition else current - condition)
            viewModel.enabled.set(true)
        }
    }

    override fun getItemCount(): Int = conditions.size
}
