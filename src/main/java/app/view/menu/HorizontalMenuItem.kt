package app.view.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of a HorizontalMenuView. The title resource also identifies the entry in diffs; the
 * tag carries the caller's action and is null only for the "see more / see less" toggle.
 */
class HorizontalMenuItem @JvmOverloads constructor(
    @JvmField @StringRes val title: Int,
    @JvmField @DrawableRes val icon: Int,
    @JvmField val tag: Any?,
    @JvmField val largeIcon: Boolean = false
)
