package accountactivity

/**
 * Header key of the pay screen's transactions that have no display date; shown as the "Other"
 * section after the dated ones.
 */
object NoDateKey
