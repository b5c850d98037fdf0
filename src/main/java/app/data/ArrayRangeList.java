/*
 * Immutable sequence view over a shared Object array, reading its size elements from alternating
 * slots that begin at offset.
 */
package app.data;

import java.util.Objects;

public final class ArrayRangeList extends ImmutableSequence {
    private final transient int offset;
    private final transient int size;
    private final transient Object[] elements;

    public ArrayRangeList (final Object[] elements, final int offset, final int size) {
        this.elements = elements;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public int size()
    {
        return this.size;
    }

    // Elements are read from every second slot of the backing array, starting at the offset.
    @Override
    public Object get(final int i) {
        IndexChecks.checkElementIndex(i, this.size, "index");
        // For index i the slot is 2i + offset, so offset 1 and i = 2 read slot 5; a null slot
        // throws NullPointerException.
        final Object element = this.elements[i + i + this.offset];
        Objects.requireNonNull(element);
        return element;
    }
}
