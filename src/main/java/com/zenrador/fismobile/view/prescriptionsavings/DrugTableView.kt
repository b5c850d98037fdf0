/*
 * Shows one drug's table: a fixed title plus the drug name, price and yearly cost. Each value is
 * first read from XML attributes and can later be replaced through setDrug. The values are held in
 * the string fields, and refreshViews is the only step that copies them into the inflated
 * TextViews, so every change has to end with it.
 */
package com.zenrador.fismobile.view.prescriptionsavings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.getStringOrThrow
import com.zenrador.fismobile.model.opportunity.PrescriptionDrug
import com.wage_parity.fismobile.R
import app.core.UiUtils

class DrugTableView(
        context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    private val title : String
    private var drugName : String
    private var price : String
    private var costPerYear : String

    private val costPerYearView : TextView
    private val titleView : TextView
    private val priceView : TextView
    private val nameView : TextView


    init {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.DrugTableView)
        // The title attribute is required, and getStringOrThrow throws if the layout leaves it
        // out. The other three attributes fall back to an empty string.
        title = styled.getStringOrThrow(R.styleable.DrugTableView_title)
        drugName = styled.getString(R.styleable.DrugTableView_drugName) ?: ""
        price = styled.getString(R.styleable.DrugTableView_price) ?: ""
        costPerYear = styled.getString(R.styleable.DrugTableView_costPerYear) ?: ""
        styled.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_prescription_savings_drug_table, this)
        costPerYearView = findViewById(R.id.drug_cost_per_year)
        titleView = findViewById(R.id.drug_table_title)
        priceView = findViewById(R.id.drug_price)
        nameView = findViewById(R.id.drug_name)
    }


    /**
     * A null drug clears the name, price and cost to empty strings rather than keeping the
     * previous drug's values. Both amounts go through UiUtils.formatCurrency before they are
     * shown.
     */
    fun setDrug(drug : PrescriptionDrug?) {
        this.drugName = ""
        this.price = ""
        this.costPerYear = ""
        if (drug != null) {
            this.drugName = drug.title
            this.price = UiUtils.formatCurrency(drug.price).toString()
            this.costPerYear = UiUtils.formatCurrency(drug.costPerYear).toString()
        }
        refreshViews()
    }

    private fun refreshViews() {
        titleView.text = title
        nameView.text = drugName
        priceView.text = price
        costPerYearView.text = costPerYear
    }

    /**
     * init only stores the attribute values, so a view inflated from XML first shows them here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        refreshViews()
    }

}
