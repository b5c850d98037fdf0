/*
 * Base for list iterators that cannot change their list: add, remove and set are final and always
 * throw UnsupportedOperationException, leaving only traversal to subclasses.
 */
package app.encoding;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * An immutable {@link ListIterator} implementation.
 */
public abstract class ReadOnlyListIterator implements ListIterator, Iterator {
    @Deprecated
    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
