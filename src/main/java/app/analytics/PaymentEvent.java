/*
 * Payment event that holds price, discount, tax, total and currency, with flag bits that clear
 * selected values.
 */
package app.analytics;

public final class PaymentEvent extends AnalyticsEvent {
    public final Double price;
    public final Double discount;
    public final Double tax;
    public final Double total;
    public final String currency;

    public PaymentEvent(final Double price, final Double discount, final Double tax, final Double total, String currency, final String eventName, final Screen screen, int flags) {
        // Bit 0x20 of flags clears the event name, and the base screen is always null.
        super((flags & 0x20) != 0 ? null : eventName, null);
        // Bit 2 clears the discount; for example, flags 0x22 drops both the name and the discount.
        final Double d = ((flags & 2) != 0 ? null : discount);
        this.price = price;
        this.discount = d;
        this.tax = tax;
        this.total = total;
        this.currency = currency;
    }
}
