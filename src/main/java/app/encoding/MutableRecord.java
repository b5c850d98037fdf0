/*
 * Holds the seven nullable fields that the ImmutableRecord constructor copies. Every field starts
 * as null until assigned.
 */
package app.encoding;

/**
 * Mutable builder for {@link ImmutableRecord}.
 */
public final class MutableRecord {

    public Long startTime;

    public SegmentType segment;

    public StatusType status;

    public Integer firstIndex;

    public Integer lastIndex;

    public Integer minLength;

    public Integer maxLength;

}
