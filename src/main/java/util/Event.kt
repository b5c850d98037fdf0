package util

/** A one-off value handed to an observer, such as a navigation request. */
class Event<T>(val content: T) {
    var hasBeenHandled = false
        private set

    /** The content the first time it is asked for, then null. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
