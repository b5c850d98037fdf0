package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.clicks.ClickListener
import app.databinding.ExpenseDetailsBinding
import com.wage_parity.fismobile.R

/**
 * One expense of the account activity summary (view_summary_section), bound through binding.
 */
class ExpenseDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField val binding: ExpenseDetailsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_summary_section, this, true)

    /** Whether the details section shows; a tap on the card toggles it (ClickListener kind 4). */
    @JvmField var expanded = false

    init {
        setOnClickListener(ClickListener(this, 4))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
