/*
 * A LoadableRequest subclass whose only change is passing true to the parent constructor.
 */
package app.core;

final public class NullableLiveEvent<T> extends LoadableRequest<T> {
    public NullableLiveEvent() {
        super(true);
    }
}
