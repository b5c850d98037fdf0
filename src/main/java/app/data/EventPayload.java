/*
 * Immutable holder built from an EventPayloadBuilder: the constructor casts each builder field to
 * its declared type, so a value of another type throws ClassCastException while null passes
 * through.
 */
package app.data;

public final class EventPayload {

    public final PrescriptionSavingsBaseBinding savings;

    public final ImmutableSequence primary;

    public final ImmutableHolder holder;

    public final PayloadDetails details;

    public final ImmutableSequence secondary;

    public EventPayload(final EventPayloadBuilder builder) {
        this.savings = (PrescriptionSavingsBaseBinding) builder.savings;
        this.holder = (ImmutableHolder) builder.holder;
        this.primary = (ImmutableSequence) builder.primary;
        this.secondary = (ImmutableSequence) builder.secondary;
        this.details = (PayloadDetails) builder.details;
    }

}
