package util

import app.core.DateFormats
import java.util.Date

/** Medium US date ("Jan 5, 2026"); a null date gives an empty string. */
fun Date?.formatDate(): String = DateFormats.formatDate(this)
