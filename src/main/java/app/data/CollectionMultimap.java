/*
 * Abstract multimap that stores, for each key, a collection in a backing map and keeps a running
 * count of all values in size. put adds to the existing collection or creates one, and only stores
 * a new collection after its first add succeeds. The static accessors let other classes adjust the
 * count as their views remove or add values.
 */
package app.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/** Multimap that keeps the values of each key in a collection stored in a backing map. */
public abstract class CollectionMultimap extends MultimapBase implements Serializable {
    /**
     * Each of these returns the count before the change (postfix) or after it (compound
     * assignment). For example, with size 5, getAndDecrementSize returns 5 and leaves 4, while
     * subtractAndGetSize(m, 2) returns 3.
     */
    public static int getAndDecrementSize(CollectionMultimap multimapCollection) {
        return multimapCollection.size--;
    }

    public static int getAndIncrementSize(CollectionMultimap multimapCollection) {
        return multimapCollection.size++;
    }

    public static int subtractAndGetSize(CollectionMultimap multimapCollection, int subtrahend) {
        return multimapCollection.size -= subtrahend;
    }

    public static int addAndGetSize(CollectionMultimap multimapCollection, int addend) {
        return multimapCollection.size += addend;
    }

    public transient Map map;
    public transient int size;

    /**
     * The backing map must start empty, so that size, which starts at 0, matches its contents;
     * otherwise IllegalArgumentException is thrown.
     */
    public CollectionMultimap(Map map2) {
        if (!map2.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map2;
    }

    public abstract Collection createCollection();

    @Override
    public final boolean put(Object obj, Object obj2) {
        Collection collection = (Collection) this.map.get(obj);
        if (collection == null) {
            collection = createCollection();
            // createCollection must return an ArrayList here, or this cast throws
            // ClassCastException. The key is put in the map only after the first value was added,
            // so no empty collection is ever stored.
            if (((ArrayList) collection).add(obj2)) {
                this.size++;
                this.map.put(obj, collection);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (!collection.add(obj2)) {
            return false;
        } else {
            this.size++;
            return true;
        }
    }

    public abstract Collection wrapCollection(Object obj, Collection collection);
}
