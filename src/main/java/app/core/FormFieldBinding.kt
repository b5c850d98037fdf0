package app.core

import android.view.View

/** Static form of View.setVisibleOrGone: `setVisibleOrGone(view = v, boolean = b)`. */
fun setVisibleOrGone(view: View, boolean: Boolean) = view.setVisibleOrGone(boolean)
