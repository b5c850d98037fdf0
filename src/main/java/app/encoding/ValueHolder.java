package app.encoding;

/**
 * Value type whose equality and hashing are unsupported; both always throw.
 */
public final class ValueHolder {

    /**
     * Because hashCode throws, instances cannot serve as hash map keys.
     */
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
