/*
 * Final class without fields whose only members override equals and hashCode.
 */
package app.data;

public final class OpaqueValue
{
    @Override
    public final boolean equals(final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
