package app.encoding;

import android.content.Context;

import platform.SharedComponent;

/**
 * The logger that TransportServiceFactory makes for one LoggerKey.
 */
public final class EventLogger {
    /**
     * One object for all loggers; TransportServiceFactory reads it before it builds a logger.
     */
    public static final Object sharedObject = new Object();

    public final Context context;
    public final SharedComponent component;
    public final LoggerSettings settings;
    public final String name;

    public EventLogger(Context context, SharedComponent component, LoggerSettings settings, String name) {
        this.context = context;
        this.component = component;
        this.settings = settings;
        this.name = name;
    }
}
