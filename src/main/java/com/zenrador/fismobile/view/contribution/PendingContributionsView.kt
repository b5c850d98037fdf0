/*
 * Lists pending contributions as rows showing a date, the employer amount and the employee amount.
 * Assigning contributions installs a new adapter and layout manager on the RecyclerView every
 * time, but adds the divider decoration only once. The adapter reads the list it was given and
 * does not copy it.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.model.Contribution
import com.wage_parity.fismobile.R
import androidx.core.content.ContextCompat
import app.databinding.ThreeTextBinding
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class PendingContributionsView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {
    var contributions: List<Contribution> = emptyList()
        set(contributions) {
            field = contributions
            // Each assignment replaces the adapter, so a new list shows up without any separate
            // notify call.
            contributionList.adapter =
                ContributionAdapter(contributions)
            contributionList.layoutManager = LinearLayoutManager(context)
            // Without this count check, every assignment would stack one more divider between the
            // rows. The drawable is force-unwrapped, so a missing list_divider resource throws
            // here.
            if (contributionList.itemDecorationCount == 0) contributionList.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    .also {
                        it.setDrawable(
                            ContextCompat.getDrawable(context, R.drawable.list_divider)!!
                        )
                    }
            )
        }
    private val contributionList: RecyclerView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.pending_contributions, this)
        contributionList = findViewById(R.id.contributionList)
        // The background and vertical orientation are set in code after inflating, so they apply
        // whatever the inflated layout declares.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        orientation = VERTICAL
    }

    class ContributionViewHolder(val binding: ThreeTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    internal class ContributionAdapter(private val contributions: List<Contribution>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * attachToParent is false because the RecyclerView adds the row itself. Attaching it here
         * as well would fail.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ContributionViewHolder(
                ThreeTextBinding.inflate(
                    inflater, parent, false
                )
            )
        }

        /**
         * The cast assumes the only holder type is the one created above. The adapter declares a
         * single view type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ContributionViewHolder).binding
                .also {
                    val contribution = contributions[position]
                    // The date is shown as a two-digit month, day and year separated by slashes,
                    // using the US locale. A new formatter is built on every bind.
                    it.titleText.text = contribution.contributionDate.format(
                        DateTimeFormatter.ofPattern(
                            "MM/dd/yy",
                            Locale.US
                        )
                    )
                    // The footer shows the employer amount and the value text shows the employee
                    // amount, both in the full currency format.
                    it.footerText.text = it.root.context.getString(
                        R.string.currency_full_format, contribution.employerAmount
                    )
                    it.valueText.text = it.root.context.getString(
                        R.string.currency_full_format, contribution.employeeAmount
                    )
                }
        }

        override fun getItemCount(): Int {
            return contributions.size
        }
    }
}
