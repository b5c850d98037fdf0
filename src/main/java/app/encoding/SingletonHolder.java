/*
 * Creates its single instance on the first getInstance call and returns that same object on every
 * later call.
 */
package app.encoding;

/**
 * Lazily created singleton.
 */
public final class SingletonHolder {

    public static SingletonHolder instance;

    /**
     * Synchronized, so two threads making the first call cannot both see null and create separate
     * objects.
     */
    public static synchronized SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        return instance;
    }
}
