/*
 * A form row that wraps a LabeledContainer and passes it the label, the required flag, error state
 * and any child views declared inside the row in XML. The container is only known after init
 * inflates the row layout. Until then, setters skip it through null-safe calls, and
 * onFinishInflate re-sends the values.
 */
package com.zenrador.fismobile.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.wage_parity.fismobile.R
import labeled.views.LabeledContainer

class EditProfileInputRow(
        context: Context, attrs : AttributeSet?
): LinearLayout(context, attrs, 0, 0) {

    private val label : String
    /**
     * In init this setter runs before container is found, so it only stores the value there.
     * onFinishInflate applies it afterwards.
     */
    var required : Boolean = false
        set(value) {
            field = value
            container?.required = value
            label?.let { container?.label = it }
        }

    /**
     * Stays null until init looks it up. addView uses this null check to decide where a child
     * goes.
     */
    var container : LabeledContainer? = null

    init {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.EditProfileInputRow)
        label = styled.getString(R.styleable.EditProfileInputRow_label) ?: ""
        required = styled.getBoolean(R.styleable.EditProfileInputRow_required, false)
        styled.recycle()

        LayoutInflater
                .from(context)
                .inflate(R.layout.view_edit_profile_input_row, this)

        container = findViewById(R.id.edit_profile_container)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        container?.required = required
        label?.let { container?.label = it }
    }

    /**
     * During inflate in init, container is still null, so the row's own layout is added to this
     * LinearLayout. Once container is found, any later children, such as those nested in the row's
     * XML, go into the container instead.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (container != null) {
            container?.let {
                it.addView(child, index, params)
            }
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * A null or 0 resource id clears the error and hides it, while any other id is shown.
     */
    fun setError(@StringRes res : Int?) {
        if (res != null && res != 0) {
            container?.setError(res)
            container?.setErrorVisible(true)
        } else {
            container?.setError(null as Int?)
            container?.setErrorVisible(false)
        }
    }

    /**
     * The error is shown only if the text is non-null and not blank. The text is passed to the
     * container either way.
     */
    fun setError(desc : String?) {
        val hasErr = desc != null && !desc.isBlank()
        container?.setErrorVisible(hasErr)
        container?.setError(desc)
    }

}
