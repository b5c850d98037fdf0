package session

import org.threeten.bp.Year

/**
 * State of the running session that the contribution views read: the contribution year they
 * show, which is the current calendar year.
 */
class SessionState private constructor(private val fixedYear: Int? = null) {

    /** The given year for a state made by [forYear], else the current calendar year. */
    val year: Int
        get() = fixedYear ?: Year.now().value

    companion object {
        private val instance = SessionState()

        @JvmStatic
        fun getInstance(): SessionState = instance

        /** A state whose contribution year is [year] (e.g. the prior year a contribution is made for). */
        @JvmStatic
        fun forYear(year: Int): SessionState = SessionState(year)
    }
}
