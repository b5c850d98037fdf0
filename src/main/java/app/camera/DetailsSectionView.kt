/*
 * A vertical section whose title is inflated into it at construction, so rows added later by
 * setRows sit below the title.
 */
package app.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import app.databinding.MergedTextBindingBase

/**
 * One section of the account activity details: a title (view_account_activity_details_section)
 * followed by the section's rows.
 */
class DetailsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = MergedTextBindingBase.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    @StringRes
    var title: Int = 0
        set(value) {
            field = value
            // Setting the resource id shows its string at once. The default 0 reaches setText only
            // if it is assigned.
            binding.textView.setText(value)
        }

    fun setRows(rows: List<View>) {
        // Rows are appended, not replaced. Calling setRows twice leaves both lists below the
        // title.
        rows.forEach { addView(it) }
    }
}
