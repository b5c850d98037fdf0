/*
 * Pairs a value with a flag recording whether it was already delivered.
 */
package app.core;

public final class ConsumableValue<T> {
    public boolean consumed;
    public final T value;

    public ConsumableValue(T t) {
        this.value = t;
    }
}
