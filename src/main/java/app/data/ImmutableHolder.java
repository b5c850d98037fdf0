/*
 * Wraps the w0_2 stored in a TaggedWrapper's value, comparing holders by m7.n_2.a on their items
 * and hashing the items through Arrays.hashCode.
 */
package app.data;

import java.util.Arrays;

import app.data.w0_2;
import view.compat.TaggedWrapper;

public final class ImmutableHolder {
    public final w0_2 items;

    public ImmutableHolder(TaggedWrapper taggedWrapper) {
        // Throws ClassCastException if the wrapper's value is not a w0_2.
        this.items = (w0_2) taggedWrapper.value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.items});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableHolder)) {
            return false;
        }
        return m7.n_2.a(this.items, ((ImmutableHolder) obj).items);
    }
}
