/*
 * Final class whose only declared members override equals and hashCode.
 */
package app.encoding;

public final class KeyHolderA {
    
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
