/*
 * Gives read-only collections a common base. Every mutating method is final and throws
 * UnsupportedOperationException. Subclasses supply size, contains and copyInto. Both toArray forms
 * go through one routine that either copies a slice of a backing array or lets copyInto fill the
 * caller's array or a new one.
 */
package app.encoding;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * Base of immutable collections; all mutating operations throw.
 */
public abstract class ImmutableListBase extends AbstractCollection implements Serializable {

    /**
     * Shared zero-length array. toArray() passes it as the type template, and an empty collection
     * gets this same instance back.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * toArray returns the target right after this call, so it relies on copyInto to write every
     * element starting at index i.
     */
    abstract int copyInto(Object[] objArr, int i);

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(@CheckForNull Object obj);

    /**
     * The default throws. A subclass whose internalArray returns non-null must override this and
     * offsetStart, because toArray reads them as the copy range.
     */
    int offsetEnd() {
        throw new UnsupportedOperationException();
    }

    int offsetStart() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null by default, so toArray falls back to allocating and filling an array.
     */
    @CheckForNull
    Object[] internalArray() {
        return null;
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] tArr) {
        Objects.requireNonNull(tArr);
        // Example: a size of 3 with a template of length 0 takes the first branch. A length of 3
        // skips both branches and fills the caller's array in place.
        int size = size();
        int length = tArr.length;
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, offsetStart(), offsetEnd(), tArr.getClass());
            }
            tArr = (Object[]) Array.newInstance(tArr.getClass().getComponentType(), size);
        } else if (length > size) {
            // Per the Collection contract, the slot right after the last element is set to null.
            // For size 2 and length 4, index 2 is cleared and index 3 keeps its old value.
            tArr[size] = null;
        }
        copyInto(tArr, 0);
        return tArr;
    }
}
