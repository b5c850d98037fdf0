/*
 * Entry-set view of an n0_2 map. contains, remove and iterator each first call c(): a non-null Map
 * result takes the call to that Map's own entry set, and only a null result makes the view work on
 * the n0_2 map's fields itself. clear and size always go straight to the map, and the view keeps
 * nothing but the map reference.
 */
package app.data;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

import app.data.n0_2;
import app.data.o0_2;

public final class MapEntrySetView extends AbstractSet {
    public final n0_2 map;

    public MapEntrySetView(n0_2 map) {
        this.map = map;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        Map delegateMap = this.map.c();
        if (delegateMap != null) {
            return delegateMap.entrySet().contains(obj);
        }
        // An entry is contained only when i finds its key (not -1) and the value b reads at that
        // index equals the entry's value under Equality.equal.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            int indexOf = this.map.i(entry.getKey());
            if (indexOf != -1 && Equality.equal(n0_2.b(this.map, indexOf), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        Map delegateMap = this.map.c();
        if (delegateMap != null) {
            return delegateMap.entrySet().remove(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        n0_2 backingMap = this.map;
        // When g() is true, remove reports false with no lookup.
        if (backingMap.g()) {
            return false;
        }
        int tableSize = backingMap.h();
        Object key = entry.getKey();
        Object value = entry.getValue();
        Object table = this.map.f;
        Objects.requireNonNull(table);
        int[] links = this.map.g;
        Objects.requireNonNull(links);
        Object[] keys = this.map.h;
        Objects.requireNonNull(keys);
        Object[] values = this.map.i;
        Objects.requireNonNull(values);
        int remove = o0_2.a(key, value, tableSize, table, links, keys, values);
        // -1 from o0_2.a means no entry matched; any other result is the index passed to f along
        // with the h() value.
        if (remove == -1) {
            return false;
        }
        this.map.f(remove, tableSize);
        n0_2 updatedMap = this.map;
        updatedMap.k--;
        updatedMap.e();
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator iterator() {
        n0_2 backingMap = this.map;
        Map delegateMap = backingMap.c();
        if (delegateMap != null) {
            return delegateMap.entrySet().iterator();
        }
        return new EntryIterator(backingMap);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
