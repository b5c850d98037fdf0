package common

/**
 * Linear interpolation over one segment: [start] plus [fraction] of the step from [from] to [end].
 * With [start] equal to [from] this gives [from] at 0 and [end] at 1.
 */
fun lerp(end: Float, from: Float, fraction: Float, start: Float): Float = start + (end - from) * fraction
