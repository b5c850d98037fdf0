/*
 * A Map built on the arrays of k0.h_2 that adds a bulk-copy constructor, putAll, and key, value
 * and entry views. All three views come from a single k0.g_2 adapter that is made on first use,
 * whose callbacks read this map's arrays and forward changes to its own methods. Each view is
 * created on its first request and then reused.
 */
package util.collection;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayBackedMap<K, V> extends k0.h_2<K, V> implements Map<K, V> {
    public k0.g_2<K, V> collections;

    public ArrayBackedMap() {
    }

    public ArrayBackedMap(int capacity) {
        super(capacity);
    }

    /**
     * A null argument skips all copying. Otherwise b is called with h plus the source's h. If h is
     * then zero, size slots of f and twice as many slots of g are copied directly; for example, 3
     * entries copy 3 and 6 slots. If h is not zero, entries are put one at a time.
     */
    @SuppressWarnings("unchecked")
    public ArrayBackedMap(k0.h_2 map) {
        if (map != null) {
            int size = map.h;
            b(this.h + size);
            if (this.h == 0) {
                // empty so far: copy the backing arrays directly
                if (size > 0) {
                    System.arraycopy(map.f, 0, f, 0, size);
                    System.arraycopy(map.g, 0, g, 0, size << 1);
                    this.h = size;
                }
            } else {
                for (int i = 0; i < size; i++) {
                    put((K) map.i(i), (V) map.l(i));
                }
            }
        }
    }

    /**
     * Creates the adapter once and caches it in collections. Its b(index, offset) reads g[index*2
     * + offset], so index 2 with offset 1 reads g[5].
     */
    private k0.g_2<K, V> collection() {
        if (this.collections == null) {
            this.collections = new k0.g_2<K, V>() {
                @Override
                public int d() {
                    return ArrayBackedMap.this.h;
                }

                @Override
                public Object b(int index, int offset) {
                    return ArrayBackedMap.this.g[(index << 1) + offset];
                }

                @Override
                public int e(Object key) {
                    return ArrayBackedMap.this.f(key);
                }

                @Override
                public int f(Object value) {
                    return ArrayBackedMap.this.h(value);
                }

                @Override
                public Map<K, V> c() {
                    return ArrayBackedMap.this;
                }

                @Override
                public void g(K key, V value) {
                    ArrayBackedMap.this.put(key, value);
                }

                @Override
                public V i(int index, V value) {
                    return ArrayBackedMap.this.k(index, value);
                }

                @Override
                public void h(int index) {
                    ArrayBackedMap.this.j(index);
                }

                @Override
                public void a() {
                    ArrayBackedMap.this.clear();
                }
            };
        }
        return this.collections;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // b is called once with h plus the incoming count before the entries are put one by one.
        b(this.h + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Set<K> keySet() {
        k0.g_2<K, V> mapCollections = collection();
        // Each view is built on the adapter only once, so keySet, values and entrySet each return
        // the same object on every call.
        if (mapCollections.b == null) {
            mapCollections.b = mapCollections.new c_2();
        }
        return mapCollections.b;
    }

    @Override
    public Collection<V> values() {
        k0.g_2<K, V> mapCollections = collection();
        if (mapCollections.c == null) {
            mapCollections.c = mapCollections.new e_2();
        }
        return mapCollections.c;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        k0.g_2<K, V> mapCollections = collection();
        if (mapCollections.a == null) {
            mapCollections.a = mapCollections.new b_2();
        }
        return mapCollections.a;
    }
}
