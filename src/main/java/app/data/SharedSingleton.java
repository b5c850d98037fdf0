/*
 * Lazily created process-wide instance, returned by a synchronized accessor.
 */
package app.data;

public final class SharedSingleton {
    public static SharedSingleton instance;

    /**
     * Synchronizing on the class means concurrent first calls create only one instance.
     */
    public synchronized static SharedSingleton getInstance() {
        if (instance == null) {
            instance = new SharedSingleton();
        }

        return instance;
    }
}
