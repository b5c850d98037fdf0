/*
 * Spinner that notifies its own listeners on every setSelection call, including a call that picks
 * the position already selected, before the base spinner applies the change.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class AlwaysSelectableSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs, 0) {

    private val selectionListeners = mutableListOf<(Int) -> Unit>()

    fun addSelectionListener(listener: (Int) -> Unit) {
        selectionListeners += listener
    }

    override fun setSelection(position: Int) {
        // Listeners run before super, so a listener reading the spinner still sees the previous
        // selection.
        selectionListeners.forEach { listener -> listener(position) }
        super.setSelection(position)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        selectionListeners.forEach { listener -> listener(position) }
        super.setSelection(position, animate)
    }

}
