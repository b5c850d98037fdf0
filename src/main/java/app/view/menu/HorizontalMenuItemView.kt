/*
 * A menu item view that inflates a fixed layout with a title and an icon, and offers setters for
 * both. onFinishInflate and setLargeIcon both run updateLayout, which resizes or spaces the icon
 * depending on largeIcon.
 */
package app.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.wage_parity.fismobile.R

class HorizontalMenuItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val titleView: TextView
    private val iconView: ImageView
    private var largeIcon = false

    init {
        // Inflates into this view, so the title and icon views exist before the lookups below.
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_menu_item, this)
        titleView = findViewById(R.id.cards_action_text)
        iconView = findViewById(R.id.cards_action_image)
    }

    /**
     * A large icon gets the large height. Otherwise the icon gets a bottom margin. Each branch
     * sets only its own field, so a value set earlier stays after largeIcon is switched.
     */
    fun updateLayout() {
        (iconView.layoutParams as LayoutParams).apply {
            if (largeIcon) {
                height = resources.getDimension(R.dimen.horizontal_menu_item_icon_height_large).toInt()
            } else {
                bottomMargin = resources.getDimension(R.dimen.horizontal_menu_item_icon_margin).toInt()
            }
            // Reassigning layoutParams requests a new layout, so the changed height or margin
            // takes effect.
            iconView.layoutParams = this
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        updateLayout()
    }

    /**
     * The listener is dropped if the view is not clickable at call time. Making the view clickable
     * later does not restore it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        if (isClickable) super.setOnClickListener(l)
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        iconView.setImageResource(iconResId)
    }

    fun setTitle(@StringRes titleId: Int) {
        titleView.text = resources.getString(titleId)
    }

    fun setLargeIcon(largeIcon: Boolean) {
        this.largeIcon = largeIcon
        updateLayout()
    }

}
