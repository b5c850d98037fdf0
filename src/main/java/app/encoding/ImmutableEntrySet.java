/*
 * Read-only entry set over a flat array that holds keys at even slots and values at odd slots, the
 * first entryCount pairs forming the entries. Membership is answered by looking the key up in the
 * owning map. Iteration and copying go through an EntryListView that is built on first use and
 * kept in the inherited listView field.
 */
package app.encoding;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/** Entry set of a map whose keys and values alternate in one array. */
public final class ImmutableEntrySet extends ReadOnlySet {
  public final transient ReadOnlyMap map;
  public final transient Object[] keysAndValues;
  public final transient int entryCount;

  public ImmutableEntrySet(ReadOnlyMap map, Object[] keysAndValues, int entryCount) {
    this.map = map;
    this.keysAndValues = keysAndValues;
    this.entryCount = entryCount;
  }

  @Override
  public boolean contains(@CheckForNull Object o) {
    // Only a Map.Entry whose non-null value equals the map's value for its key counts; a null
    // value or any other object gives false.
    if (o instanceof Map.Entry) {
      ReadOnlyMap map = this.map;
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      Object key = entry.getKey();
      Object value = entry.getValue();
      if (value != null && value.equals(map.get(key))) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int size() {
    return entryCount;
  }

  @Override
  public int copyTo(Object[] dst, int offset) {
    // Reuses the cached view, so copying and iterating share one EntryListView instead of building
    // one per call.
    ReadOnlyList list = this.listView;
    if (list == null) {
      this.listView = list = new EntryListView(this);
    }
    return list.copyTo(dst, offset);
  }

  @Override
  public Iterator iterator() {
    ReadOnlyList list = this.listView;
    if (list == null) {
      this.listView = list = new EntryListView(this);
    }
    return list.listIterator(0);
  }
}
