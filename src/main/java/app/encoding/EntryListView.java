/*
 * Random-access list of the entries of an ImmutableEntrySet, built on demand from the set's
 * alternating key and value array; its size is the set's entryCount.
 */
package app.encoding;

import java.util.AbstractMap;
import java.util.Objects;

/** A list view of just the entries from an {@link ImmutableEntrySet}. */
public final class EntryListView extends ReadOnlyList {
  public final ImmutableEntrySet map;

  public EntryListView(ImmutableEntrySet map) {
    this.map = map;
  }

  @Override
  public Object get(int index) {
    checks.IndexChecks.checkIndex(index, map.entryCount, "index");
    ImmutableEntrySet entrySet = map;
    // Entry i sits at slots 2i and 2i+1, so index 2 reads key slot 4 and value slot 5; a null in
    // either slot throws.
    Object key = entrySet.keysAndValues[index * 2];
    Objects.requireNonNull(key);
    Object value = entrySet.keysAndValues[index * 2 + 1];
    Objects.requireNonNull(value);
    // Each call makes a new immutable entry, so repeated gets return equal but distinct objects.
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  @Override
  public int size() {
    return map.entryCount;
  }
}
