/*
 * Abstract set view whose bulk operations act on the asMap of an AsMapEntrySet. Every concrete
 * method casts this to AsMapEntrySet, so any subclass that is not one fails with
 * ClassCastException. retainAll and removeAll first try the general path and fall back on their
 * own loop when the general path throws UnsupportedOperationException.
 */
package app.data;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class MapKeySetView extends AbstractSetBase {
    @Override
    public abstract boolean contains(@CheckForNull Object o);

    /**
     * Clearing the view clears the underlying asMap, so its entries are removed from the source as
     * well.
     */
    @Override
    public final void clear() {
        ((AsMapEntrySet) this).asMap.clear();
    }

    @Override
    public final boolean isEmpty() {
        return ((AsMapEntrySet) this).asMap.isEmpty();
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException ex) {
            // Sizes the HashSet so that it can hold every element of the collection without
            // resizing, given the default 0.75 load factor. For example, size 12 gives 12 / 0.75 +
            // 1 = 17, while size 2 gives 3.
            final int size = collection.size();
            int n;
            if (size < 3) {
                CollectionHelpers.checkNonNegative(size, "expectedSize");
                n = size + 1;
            } else if (size < 1073741824) {
                n = (int)(size / 0.75f + 1.0f);
            } else {
                // Sizes of 2^30 or more would overflow the computation above, so the largest int
                // is used instead.
                n = Integer.MAX_VALUE;
            }
            final HashSet set = new HashSet(n);
            for (final Object next : collection) {
                // look-up
                if (!this.contains(next)) {
                    continue;
                }
                // type-check
                if (!(next instanceof Map.Entry)) {
                    continue;
                }
                set.add(((Map.Entry) next).getKey());
            }
            // Retains by key on the multimap's entries() view, so every entry whose key is not in
            // the set is removed.
            return ((AsMapEntrySet) this).asMap.multimap.entries().retainAll(set);
        }
    }

    @Override
    public final int size() {
        return ((AsMapEntrySet) this).asMap.size();
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        Objects.requireNonNull(collection);
        try {
            return CollectionHelpers.removeAllInCollection(this, collection);
        } catch (UnsupportedOperationException ex) {
            // Fallback that removes the collection's elements one at a time through its iterator.
            return CollectionHelpers.removeAllByIterator(this, collection.iterator());
        }
    }
}
