package session

import org.threeten.bp.Year

/**
 * State of the running session that the contribution views read: the contribution year they
 * show, which is the current calendar year.
 */
class SessionState private constructor() {

    val year: Int
        get() = Year.now().value

    companion object {
        private val instance = SessionState()

        @JvmStatic
        fun getInstance(): SessionState = instance
    }
}
