package formatting

/**
 * The last four characters of an account, routing or id number ("1234" for "9876541234"), as the
 * screens show masked numbers; a shorter text is returned whole.
 */
fun String.lastFourDigits(): String = takeLast(4)
