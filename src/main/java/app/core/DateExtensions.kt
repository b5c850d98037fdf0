package app.core

import org.threeten.bp.LocalDate
import java.util.Date

// Kotlin callers' form of DateTimeUtils.toLocalDate2.
fun Date.toLocalDate2(): LocalDate = DateTimeUtils.toLocalDate2(this)
