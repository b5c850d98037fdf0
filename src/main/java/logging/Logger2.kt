/*
 * Passes messages to Android's Log at debug, info, warning or error priority, each tagged by tag.
 * The d, debug and logDebug aliases forward to log, and logError and logFailure forward to error,
 * so a priority changes in one place.
 */
package logging

import android.util.Log

/**
 * The app's log: each message is tagged with the simple class name of the object that logs it.
 */
object Logger2 {

    /**
     * A Class gives its own simple name, so passing Foo::class.java or a Foo instance both give
     * the tag "Foo"; null gives "App".
     */
    private fun tag(owner: Any?): String = when (owner) {
        null -> "App"
        is Class<*> -> owner.simpleName
        else -> owner.javaClass.simpleName
    }

    @JvmStatic
    fun log(owner: Any?, message: String) {
        Log.d(tag(owner), message)
    }

    @JvmStatic
    fun d(owner: Any?, message: String) = log(owner, message)

    @JvmStatic
    fun debug(owner: Any?, message: String) = log(owner, message)

    @JvmStatic
    fun logDebug(owner: Any?, message: String) = log(owner, message)

    @JvmStatic
    fun logInfo(owner: Any?, message: String) {
        Log.i(tag(owner), message)
    }

    @JvmStatic
    fun logWarning(owner: Any?, message: String) {
        Log.w(tag(owner), message)
    }

    @JvmStatic
    fun error(owner: Any?, message: String) {
        Log.e(tag(owner), message)
    }

    @JvmStatic
    fun logError(owner: Any?, message: String) = error(owner, message)

    @JvmStatic
    fun logFailure(owner: Any?, message: String) = error(owner, message)
}
