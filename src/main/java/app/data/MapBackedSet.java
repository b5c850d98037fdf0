/*
 * Set view over a map's keys. contains, isEmpty and size read the map directly, so later changes
 * to the map show through. A null map is rejected with NullPointerException.
 */
package app.data;

import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public class MapBackedSet extends AbstractSetBase {
    public final Map map;

    public MapBackedSet(final Map map) {
        Objects.requireNonNull(map);
        this.map = map;
    }

    @Override
    public final boolean contains(@CheckForNull final Object key) {
        return map.containsKey(key);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final int size() {
        return map.size();
    }
}
