/*
 * Final class whose only members override equals and hashCode.
 */
package app.encoding;

public final class PlaceholderEquality {
    @Override
    public final boolean equals(final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
