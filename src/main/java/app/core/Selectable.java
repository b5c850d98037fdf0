/*
 * Pairs an item with a mutable selected flag. Equality and hash code cover both, so toggling
 * selected changes the hash, and a toggled entry is not found again as a key in a hash set or map.
 */
package app.core;

public final class Selectable<T> {

    public final T item;
    public boolean selected;

    public Selectable(T item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selectable)) {
            return false;
        }
        Selectable selectable = (Selectable) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.item, selectable.item) && this.selected == selectable.selected;
    }

    @Override
    public int hashCode() {
        T t = this.item;
        // An item hash of 10 with selected true gives 10*31+1 = 311; a null item counts as 0.
        return ((t == null ? 0 : t.hashCode()) * 31) + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        T t = this.item;
        boolean z = this.selected;
        return "Selectable(item=" + t + ", selected=" + z + ")";
    }
}
