/*
 * Implemented by types that expose a flag of some Number subtype.
 */
package app.core;

public interface Flagged<T extends Number> {
    T getFlag();
}
