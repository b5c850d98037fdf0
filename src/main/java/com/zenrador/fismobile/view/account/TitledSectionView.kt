package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.wage_parity.fismobile.R
import androidx.core.content.ContextCompat

/** A view with a title and content. */
class TitledSectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    /**
     * Only ever bound to the inflated layout's title view; the title text itself is applied in
     * onFinishInflate or setTitle.
     */
    private val titleView: TextView
    /**
     * Nullable because addView runs while this view's own layout is inflated, before the container
     * is found.
     */
    private var container: LinearLayout? = null

    var title: String = ""

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitledSectionView)
        // A missing title attribute yields an empty title rather than null.
        title = array.getString(0) ?: ""
        array.recycle()

        // The layout's own children arrive here while container is still null, so they attach to
        // this view.
        LayoutInflater.from(context).inflate(R.layout.view_titled_section, this)

        titleView = findViewById(R.id.titled_section_title)
        // From here on, children declared inside this view in XML are routed into the container.
        container = findViewById(R.id.titled_section_container)

        setDivider(true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applied after inflation so the attribute value set in init is shown.
        titleView.text = title
    }

    /** Show or hide the divider. */
    fun setDivider(visible: Boolean) {
        container?.dividerDrawable =
            if (visible) ContextCompat.getDrawable(context, R.drawable.vertical_divider) else null
    }

    /** Set the title using a string resource. */
    fun setTitle(@StringRes res: Int) {
        title = resources.getString(res)
        titleView.text = title
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Once the container exists, children are added to it. Before that (while this view's
        // own layout is being inflated) they are added directly to this view.
        container?.apply { addView(child, index, params) }
            ?: run { super.addView(child, index, params) }
    }
}
