/*
 * Entry over a CompactMap that fixes its key at creation and keeps its array index only as a hint.
 * Each access uses the map's delegate when one exists, else revalidates the hint via refreshIndex
 * before touching the keys and values arrays.
 */
package app.data;

import java.util.Map;
import java.util.Objects;

public final class CompactMapEntry extends BaseMapEntry
{
    public final Object key;

    public int expectedIndex;
    public final CompactMap map;

    public CompactMapEntry(final CompactMap map, final int expectedIndex) {
        super();
        this.map = map;
        final Object[] keys = map.keys;
        Objects.requireNonNull(keys);
        this.key = keys[expectedIndex];
        this.expectedIndex = expectedIndex;
    }

    public final void refreshIndex() {
        // The hint is kept only if it is not -1, is below size() and still holds an equal key; if
        // the map shrank to 3 entries, hint 3 fails and indexOf searches again.
        if (this.expectedIndex == -1 || this.expectedIndex >= this.map.size() || !ObjectsUtil.equal(this.key, CompactMap.keyAt(this.map, this.expectedIndex))) {
            this.expectedIndex = this.map.indexOf(this.key);
        }
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        final Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(key);
        }
        this.refreshIndex();
        Object value;
        if (this.expectedIndex == -1) {
            value = null;
        }
        else {
            value = CompactMap.valueAt(this.map, this.expectedIndex);
        }
        return value;
    }

    @Override
    public Object setValue(final Object o) {
        final Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, o);
        }
        this.refreshIndex();
        if (this.expectedIndex == -1) {
            // With the key gone (-1), the pair is put back through the map and null is returned as
            // the old value.
            this.map.put(this.key, o);
            return null;
        }
        final Object previous = CompactMap.valueAt(this.map, this.expectedIndex);
        final Object[] values = this.map.values;
        Objects.requireNonNull(values);
        values[this.expectedIndex] = o;
        return previous;
    }
}
