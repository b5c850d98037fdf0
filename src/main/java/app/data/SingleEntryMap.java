/*
 * Immutable map holding exactly one entry in a shared Object array; size is always 1 and get
 * answers only for a key equal to the stored one.
 */
package app.data;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class SingleEntryMap extends ImmutableMapBase
{
    private final transient Object[] entries;

    // The single key sits at index 0 and its value at index 1.
    @Override
    @CheckForNull
    public Object get (
            @CheckForNull final Object key
    ) {
        final Object[] array = this.entries;
        Object value;
        // A null key returns null without reading the array. Otherwise the stored key's equals
        // decides; a null stored key throws NullPointerException on any such lookup, as does a
        // null value slot on a match.
        if (key != null) {
            final Object storedKey = array[0];
            Objects.requireNonNull(storedKey);
            if (storedKey.equals(key)) {
                value = array[1];
                Objects.requireNonNull(value);
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    public SingleEntryMap (
            final Object[] entries,
            final int count
    ) {
        this.entries = entries;
    }

    @Override
    public int size() {
        return 1;
    }
}
