/*
 * Abstract contract for logging settings: a library name, a Firelog switch and a Firelog event
 * type.
 */
package app.data;

public abstract class LoggingOptions
{
    public abstract int getFirelogEventType();

    public abstract String getLibraryName();

    public abstract boolean isEnableFirelog();
}
