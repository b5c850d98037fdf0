package chart.render;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the instance for a key on its first request and hands out that same instance after.
 */
public abstract class InstanceFactory {
    public final Map<Object, Object> instances = new HashMap<>();

    public abstract Object create(Object key);

    public Object get(Object key) {
        synchronized (this.instances) {
            if (this.instances.containsKey(key)) {
                return this.instances.get(key);
            }
            Object instance = create(key);
            this.instances.put(key, instance);
            return instance;
        }
    }
}
