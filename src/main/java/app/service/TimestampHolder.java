/*
 * Mutable holder of a wall-clock time in epoch milliseconds, which is zero until updateTimestamp
 * is called.
 */
package app.service;

public final class TimestampHolder {

    public long timestamp;

    public final void updateTimestamp() {
        timestamp = System.currentTimeMillis();
    }
}
