/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package app.encoding;

public final class ValueKeyA7 {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
