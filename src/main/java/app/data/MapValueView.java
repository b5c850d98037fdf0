/*
 * Values view of an n0_2 map, where get(i) returns n0_2.b for position i.
 */
package app.data;

import app.data.n0_2;

public final class MapValueView extends AbstractMapView {
    public final n0_2 map;

    public MapValueView(n0_2 map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Object get(int i) {
        return n0_2.b(this.map, i);
    }
}
