/*
 * Read-only w0_2 list over the first count slots of a given array, which is kept without copying;
 * EMPTY is one shared zero-length instance.
 */
package app.data;

import java.util.Objects;

import app.data.w0_2;

public final class ImmutableArrayList extends w0_2 {
    public static final w0_2 EMPTY = new ImmutableArrayList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int count;

    public ImmutableArrayList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final int b(Object[] destination, int offset) {
        // Copies count elements to destination starting at offset and returns the next free index,
        // e.g. count 3 at offset 5 gives 8.
        System.arraycopy(this.elements, 0, destination, offset, this.count);
        return offset + this.count;
    }

    @Override
    public final int d() {
        return this.count;
    }

    @Override
    public final int g() {
        return 0;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The index is checked against count, not the array length.
        Checks.checkIndex(i, this.count, "index");
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] i() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
