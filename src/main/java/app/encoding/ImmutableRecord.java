/*
 * Freezes a MutableRecord into an object whose seven fields are final. Each source field is read
 * once in the constructor, so later assignments to the source do not reach this record. Any field
 * may be null if the source left it unset.
 */
package app.encoding;

/**
 * Immutable record. Copies all properties from a mutable record.
 */
public final class ImmutableRecord {

    public final Long startTime;

    public final SegmentType segment;

    public final StatusType status;

    public final Integer firstIndex;

    public final Integer lastIndex;

    public final Integer minLength;

    public final Integer maxLength;

    public ImmutableRecord(MutableRecord source) {
        startTime = source.startTime;
        segment = source.segment;
        status = source.status;
        firstIndex = source.firstIndex;
        lastIndex = source.lastIndex;
        minLength = source.minLength;
        maxLength = source.maxLength;
    }
}
