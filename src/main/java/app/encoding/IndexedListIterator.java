/*
 * Walks an ImmutableList by position with a cursor that sits between elements, from 0 up to the
 * size taken at construction. next reads at the cursor and then advances it. previous steps back
 * first and then reads, so alternating the two calls returns the same element.
 */
package app.encoding;

import app.viewutil.AppViewUtilsKt;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over an {@link ImmutableList} by index.
 */
public final class IndexedListIterator extends ReadOnlyListIterator {
    public final int size;

    public int index;
    public final ImmutableList list;

    public IndexedListIterator(ImmutableList immutableList, int i) {
        super();

        this.size = immutableList.size();
        // A start of exactly size is allowed and places the cursor after the last element. For
        // size 3, i = 3 passes and i = 4 throws.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(AppViewUtilsKt.outOfBoundsMessage(i, size, "index"));
        }
        this.index = i;
        this.list = immutableList;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            ImmutableList immutableList = this.list;
            int i = this.index;
            // Advance before reading: with index 1, this returns get(1) and leaves index 2.
            this.index = i + 1;
            return immutableList.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            ImmutableList immutableList = this.list;
            // Step back, then read: from index 3 this returns get(2) and leaves index 2.
            int i = this.index - 1;
            this.index = i;
            return immutableList.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // One less than nextIndex, so this is -1 when the cursor is at the start.
        return this.index - 1;
    }
}
