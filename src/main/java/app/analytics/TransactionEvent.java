/*
 * Transaction event holding an amount, an ID and a status. Paired overloads accept the ID and the
 * amount in either order.
 */
package app.analytics;

public final class TransactionEvent extends AnalyticsEvent {

    public final Double amount;

    public final String transactionId;

    public final String transactionStatus;

    public TransactionEvent(final Double amount, final String transactionId, final String transactionStatus, final String tag, final Screen screen, int i) {
        // The base event name and screen are always null in this form.
        super(null, null);
        this.amount = amount;
        this.transactionId = transactionId;
        this.transactionStatus = transactionStatus;
    }

    public TransactionEvent(final String transactionId, final Double amount, final String transactionStatus, final String tag, final Screen screen, int i) {
        super(null, null);
        this.transactionId = transactionId;
        this.amount = amount;
        this.transactionStatus = transactionStatus;
    }

    // Kotlin callers' forms: no tag, no screen.
    public TransactionEvent(final Double amount, final String transactionId, final String transactionStatus) {
        // Delegates with a null tag, a null screen and 0 flags.
        this(amount, transactionId, transactionStatus, null, null, 0);
    }

    public TransactionEvent(final String transactionId, final Double amount, final String transactionStatus) {
        this(transactionId, amount, transactionStatus, null, null, 0);
    }

}
