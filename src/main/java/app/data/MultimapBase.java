/*
 * Multimap base that lazily builds and caches two views, asMap and entries, both over the backing
 * map of a CollectionMultimap. equals, hashCode and toString all go through asMap, so two
 * multimaps compare by their key-to-collection mapping.
 */
package app.data;

import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class MultimapBase implements ValidatedField {
    @CheckForNull
    public transient Set entries;
    @CheckForNull
    public transient Map asMap;

    /**
     * The view is created on first call and reused afterwards. this must be a CollectionMultimap,
     * or the cast throws ClassCastException.
     */
    @Override
    public final Map asMap() {
        Map asMap = this.asMap;
        if (asMap == null) {
            CollectionMultimap multimap = (CollectionMultimap) this;
            return this.asMap = new AsMapView(multimap, multimap.map);
        }
        return asMap;
    }

    /**
     * Built over the same backing map as asMap, so both views reflect the same contents.
     */
    @Override
    public final Set entries() {
        Set entries = this.entries;
        if (entries == null) {
            CollectionMultimap multimap = (CollectionMultimap) this;
            return this.entries = new KeySetView(multimap, multimap.map);
        }
        return entries;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValidatedField)) {
            return false;
        }
        // Equal only to another ValidatedField with an equal asMap; hashCode uses the same map,
        // which keeps the two consistent.
        return asMap().equals(((ValidatedField)obj).asMap());
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    /**
     * Prints the submap held by the AsMapView, which requires asMap() to return an AsMapView.
     */
    @Override
    public final String toString() {
        return ((AsMapView)asMap()).submap.toString();
    }
}
