package platform;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the application context and the shared components built on it, for code that has no
 * context of its own.
 */
public class AppContextHolder {
    public static AppContextHolder instance;

    public final Context applicationContext;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public AppContextHolder(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public static AppContextHolder getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppContextHolder has not been initialized");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return this.applicationContext;
    }

    /**
     * Null when no component of that type was registered.
     */
    public <T> T get(Class<T> type) {
        return type.cast(this.components.get(type));
    }
}
