package formatting

import app.encoding.SupportUtils

/**
 * Extension form of SupportUtils.formatPhoneNumber (the formatter's home): the number in US
 * notation, or the text as it is when it cannot be read.
 */
fun String.formatPhoneNumber(): String = SupportUtils.formatPhoneNumber(this)
