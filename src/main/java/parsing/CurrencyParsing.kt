package parsing

import app.core.CurrencyFormats

/**
 * Reads a currency text such as "$1,234.50" or "-$12" as a number: the currency symbol and the
 * grouping separators are dropped. Null when what is left is not a number.
 */
fun CharSequence.toCurrencyDouble(): Double? =
    toString()
        .replace(CurrencyFormats.currencySymbol, "")
        .replace(CurrencyFormats.decimalSymbols.groupingSeparator.toString(), "")
        .trim()
        .toDoubleOrNull()
