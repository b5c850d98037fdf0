package app.flags

import app.core.Flagged
import app.encoding.SupportUtils

// Kotlin callers' form of SupportUtils.hasFlag / hasAllFlags.
fun Number.hasFlag(flagEnum: Flagged<*>): Boolean = SupportUtils.hasFlag(this, flagEnum)

fun Number.hasAllFlags(flag: Number): Boolean = SupportUtils.hasAllFlags(this, flag)
