/*
 * An amount field that keeps a currency symbol at the start, accepts only digits, the decimal
 * separator, the symbol and, if allowed, a minus sign, and reads and writes its content as a
 * Double. The constructor reads two styled attributes, builds the input filters and attaches a
 * focus listener and a CurrencyTextWatcher. Values go in through setValue, and setText is routed
 * there too. They come out through getValue.
 */
package com.zenrador.fismobile.view

import android.content.Context
import com.wage_parity.fismobile.R
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.core.CurrencyFormats
import parsing.toCurrencyDouble
import app.receipt2.CurrencyTextWatcher

class CurrencyEditTextView (context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, 0) {


    var currencySymbol: String? = null

    var allowNegative = false

    /**
     * Must run after allowNegative is set, because the allowed characters and the pattern are
     * fixed when the filters are built; changing allowNegative later has no effect until this runs
     * again.
     */
    fun applyInputFilters() {
        // Clear the text and reset the input filters
        super.setText("", BufferType.EDITABLE)
        val digits = StringBuilder("0123456789" + CurrencyFormats.decimalSeparator + CurrencyFormats.currencySymbol)
        if (allowNegative) {
            digits.append(CurrencyFormats.minusSign)
        }
        this.text?.filters = arrayOf<InputFilter>(
            DecimalInputFilter(
                10,
                2,
                allowNegative
            ),
            DigitsKeyListener.getInstance(digits.toString())
        )
    }

    init {
        setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.CurrencyEditTextView)
        // Index 1 turns on the formatted-zero hint and defaults to true; index 0, read next, sets
        // allowNegative and defaults to false, before the filters are built.
        if (styledAttrs.getBoolean(1, true)) {
            setHint(CurrencyFormats.currencyFormat.format(0.0))
        }
        allowNegative =
            styledAttrs.getBoolean(0, false)
        styledAttrs.recycle()
        applyInputFilters()
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                insertPrefixIfEmpty()
            }
        }
        addTextChangedListener(CurrencyTextWatcher(this))
    }

    fun insertPrefixIfEmpty() {
        val text = text
        if (text != null && text.length == 0) {
            text.insert(0, CurrencyFormats.currencySymbol)
            // Posted so the cursor moves after the current focus handling has finished, which
            // leaves it past the inserted symbol.
            post { setSelection(text.length) }
        }
    }

    // Keeps the cursor after the currency symbol and an optional minus sign
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (isFocused) {
            // Example: tapping at position 0 of "$12" moves the selection start to 1, and with a
            // minus sign in the text it moves to 2.
            if (selStart <= 1) {
                val text = text
                if (text != null) {
                    val prefixLength =
                        if (text.contains(CurrencyFormats.minusSign, false)) 2 else 1
                    if (text.length >= prefixLength) {
                        setSelection(prefixLength, selEnd)
                    }
                }
            }
        }
    }

    // Rejects edits that would leave the text empty or not matching the currency pattern
    class DecimalInputFilter(decimalPlaces: Int, decimalPlacesAfterPoint: Int, allowNegative: Boolean) :
        InputFilter {
        /**
         * With allowNegative, a minus sign may appear before the symbol, after it, or both;
         * decimalPlaces caps the digits before the point and decimalPlacesAfterPoint caps those
         * after it.
         */
        val Pattern = java.util.regex.Pattern.compile(
            if (allowNegative) {
                val digit = CurrencyFormats.minusSign
                ("^$digit?\\$$digit?\\d{0," + decimalPlaces + "}((\\.\\d{0," + decimalPlacesAfterPoint
                    + "})?)|(\\.)?$")
            } else {
                ("^\\$\\d{0," + decimalPlaces + "}((\\.\\d{0," + decimalPlacesAfterPoint + "})?)|(\\.)?$"
                )
            })

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Builds the text as it would be after the edit, with source[start, end) in place of
            // dest[dstart, dend).
            val destStr: String = dest.toString()
            val sourceStr: String = source.toString()
            val resultingTxt = StringBuilder(destStr)
                .replaceRange(dstart, dend, sourceStr.substring(start, end))
            val matcher = Pattern.matcher(resultingTxt)
            // Returning the replaced slice of dest undoes the edit, and null accepts it, so an
            // edit that would empty the field is undone. With the 10 and 2 from applyInputFilters,
            // a third digit after the point is refused.
            return if (resultingTxt.length == 0 || !matcher.matches()) {
                destStr.substring(dstart, dend)
            } else null
        }
    }

    fun setValue(value: Double?) {
        // Null and 0.0 clear the field to the hint rather than showing a formatted zero; a field that already reads the
        // value stays as it is (writing it again would tell its watchers of a new value, and a bound field would set it again).
        if (value != null && value != 0.0) {
            val text = text
            if (value != getValue()) text?.replace(0, text.length, CurrencyFormats.signFormatter.format(value))
        } else if (getValue() != 0.0) {
            applyInputFilters()
            if (hasFocus()) {
                insertPrefixIfEmpty()
            }
        }
    }

    fun getValue(): Double {
        val text = text
        if (text != null) {
            val value: Double? = text.toCurrencyDouble()
            if (value != null)
                return value
        }
        return 0.0
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        // Text from code or layout is parsed and handed to setValue, so text that cannot be parsed
        // becomes 0.0 and clears the field.
        var dbl = if (text != null) text.toCurrencyDouble() else 0.0
        if (dbl == null) dbl = 0.0
        setValue(dbl)
    }

    companion object {
        /** Read by Java dispatchers as the class-init constant. */
        const val DEFAULT_FLAGS = 0
    }
}
