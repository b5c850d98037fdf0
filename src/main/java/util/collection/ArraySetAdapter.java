/*
 * Adapts a k0.c_2 set to the k0.g_2 callback interface. Reads and index lookups go to the set's h,
 * g and indexOf, and inserts ignore the value and add only the key. The map-only callbacks c and i
 * throw UnsupportedOperationException.
 */
package util.collection;

import java.util.Map;

public class ArraySetAdapter extends k0.g_2<Object, Object> {

    public final k0.c_2 set;

    public ArraySetAdapter(k0.c_2 set) {
        this.set = set;
    }

    @Override
    public int d() {
        return set.h;
    }

    @Override
    public Object b(int index, int offset) {
        // The offset is ignored, so key and value requests at the same index return the same
        // element, g[index].
        return set.g[index];
    }

    @Override
    public int e(Object key) {
        return set.indexOf(key);
    }

    @Override
    public int f(Object value) {
        return set.indexOf(value);
    }

    @Override
    public Map<Object, Object> c() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public void g(Object key, Object value) {
        this.set.add(key);
    }

    @Override
    public Object i(int index, Object value) {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public void h(int index) {
        set.i(index);
    }

    @Override
    public void a() {
        set.clear();
    }
}
