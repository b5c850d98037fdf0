/*
 * Key set whose membership asks the map for a non-null value, whose iteration and copying follow
 * the given list, and which always reports one element.
 */
package app.encoding;

import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class SingletonKeySet extends ReadOnlySet {
    public final transient ReadOnlyMap map;
    public final transient ReadOnlyList list;

    public SingletonKeySet(ReadOnlyMap map, ReadOnlyList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public boolean contains(@CheckForNull Object object) {
        // Membership is checked against the map, not the list.
        return map.get(object) != null;
    }

    @Override
    public int copyTo(Object[] dst, int offset) {
        return list.copyTo(dst, offset);
    }

    @Override
    public Iterator iterator() {
        return list.listIterator(0);
    }

    // Always one element; the backing map has to be a SizedMap.
    @Override
    public int size() {
        Objects.requireNonNull((SizedMap) map);
        return 1;
    }
}
