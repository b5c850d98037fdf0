package app.core

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import java.util.Date

// Kotlin callers' form of DateTimeUtils.toLocalDate2.
fun Date.toLocalDate2(): LocalDate = DateTimeUtils.toLocalDate2(this)

// Kotlin callers' form of DateTimeUtils.toDate (ContributionSubmitter).
fun LocalDate.toDate(): Date = DateTimeUtils.toDate(this)

// Kotlin callers' form of DateTimeUtils.toLocalDateTime (NotificationCenterViewModel).
fun Date.toLocalDateTime(): LocalDateTime = DateTimeUtils.toLocalDateTime(this)
