/*
 * Forwards hasNext, next and remove to one wrapped iterator. It therefore behaves exactly like
 * that iterator, including any exception it throws, while subclasses may override single calls.
 */
package app.data;

import java.util.Iterator;

/**
 * Passes every call on to the wrapped iterator.
 */
public class IteratorWrapper implements Iterator {
    public final Iterator iterator;

    public IteratorWrapper(final Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }

    @Override
    public void remove() {
        this.iterator.remove();
    }
}
