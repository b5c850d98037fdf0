/*
 * Read-only list of a CompactEntries map's key-value pairs, sized by the map's size, with a fresh
 * SimpleImmutableEntry built on each get.
 */
package app.data;

import java.util.AbstractMap;
import java.util.Objects;

import app.data.w0_2;

public final class MapEntryListView extends w0_2 {
    public final CompactEntries map;

    public MapEntryListView(CompactEntries map) {
        this.map = map;
    }

    @Override // java.util.List
    public final Object get(int i) {
        Checks.checkIndex(i, this.map.size, "index");
        CompactEntries source = this.map;
        // Keys and values are stored interleaved.
        int keyIndex = i + i;
        // For entry 3 the key comes from slot 6 and the value from slot 7; a null in either slot
        // throws.
        Object key = source.entries[keyIndex];
        Objects.requireNonNull(key);
        Object value = source.entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
