/*
 * Live values view of a CompactMap: iteration uses the delegate map's values when delegateOrNull
 * returns one, else a MapValueView built on the map, while size and clear pass straight to the
 * map, so clear empties the map itself.
 */
package app.data;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {

    public final CompactMap map;

    public MapValuesView(final CompactMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        final Map delegate = this.map.delegateOrNull();
        Iterator iterator;
        if (delegate != null) {
            iterator = delegate.values().iterator();
        } else {
            iterator = new MapValueView(this.map);
        }
        return iterator;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

}
