package app.encoding;

import android.content.Context;

/**
 * What one event logger is set up with: the context it runs in and the key it was made for.
 */
public final class LoggerSettings {
    public final Context context;
    public final LoggerKey key;

    public LoggerSettings(Context context, LoggerKey key) {
        this.context = context;
        this.key = key;
    }
}
