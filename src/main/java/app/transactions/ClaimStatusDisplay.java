/*
 * Turns a transaction status and a claim status into what the UI shows, namely a status caption, a
 * filter caption, an icon and a color, each held as an Android resource id. The resolver on
 * Companion checks the claim status first. It falls back to the transaction status only when the
 * claim status maps to UNKNOWN. StatusViews then reads the icon and color from the constant that
 * is chosen.
 */
package app.transactions;

import com.zenrador.fismobile.model.transaction.FXClaimStatusEnum;
import com.zenrador.fismobile.model.transaction.TransactionStatus;
import com.wage_parity.fismobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ClaimStatusDisplay {
    /**
     * APPROVED and AUTHORIZED share the filter caption, icon and color and differ only in their
     * status caption, so one filter caption covers both.
     */
    APPROVED(R.string.posted, R.string.approved_posted, R.drawable.ic_approved, R.color.status_approved),
    AUTHORIZED(R.string.authorized, R.string.approved_posted, R.drawable.ic_approved, R.color.status_approved),
    DENIED(R.string.denied, R.string.denied, R.drawable.ic_denied, R.color.status_denied),
    PENDING(R.string.processing, R.string.processing, R.drawable.ic_pending, R.color.status_pending),
    /**
     * UNKNOWN and ACTION_REQUIRED use the same warning icon and color.
     */
    UNKNOWN(R.string.unknown, R.string.unknown, R.drawable.ic_warning, R.color.status_action_required),
    ACTION_REQUIRED(R.string.action_required, R.string.action_required, R.drawable.ic_warning, R.color.status_action_required);

    private final int filterCaption;
    private final int statusCaption;
    private final int statusIcon;
    private final int stickerColor;

    public static final StatusResolver Companion = new StatusResolver(null);

    /**
     * The status caption comes first and the filter caption second, which is the reverse of the
     * order the fields are declared in, so keep this in mind when adding constants.
     */
    ClaimStatusDisplay(int statusCaption, int filterCaption, int statusIcon, int stickerColor) {
        this.statusCaption = statusCaption;
        this.filterCaption = filterCaption;
        this.statusIcon = statusIcon;
        this.stickerColor = stickerColor;
    }

    public final int getFilterCaption() {
        return this.filterCaption;
    }

    public final int getStatusCaption() {
        return this.statusCaption;
    }

    public final int getStatusIcon() {
        return this.statusIcon;
    }

    public final int getStickerColor() {
        return this.stickerColor;
    }

    /**
     * Holds no state and is exposed as the Companion singleton. Its constructor parameter is
     * ignored.
     */
    public static final class StatusResolver {
        public StatusResolver(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Example: with claim status NONE and transaction status AUTHORIZED, the first switch
         * gives UNKNOWN and the fallback gives AUTHORIZED. With claim status PAID and transaction
         * status DENIED, APPROVED is returned at once and the denied transaction status is never
         * read.
         */
        public final ClaimStatusDisplay resolve(TransactionStatus status, FXClaimStatusEnum fxClaimStatus) {
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(fxClaimStatus, "fxClaimStatus");

            ClaimStatusDisplay claimStatusDisplay;
            switch (fxClaimStatus) {
                case DENIED:
                    claimStatusDisplay = ClaimStatusDisplay.DENIED;
                    break;
                // Among claim statuses, only ELIGIBLE_FOR_REIMBURSEMENT is shown as pending.
                case ELIGIBLE_FOR_REIMBURSEMENT:
                    claimStatusDisplay = ClaimStatusDisplay.PENDING;
                    break;
                case PAID:
                case APPROVED:
                case APPLIED_TO_DEDUCTIBLE:
                // Reversed and overpaid claims are displayed as approved, the same as paid ones.
                case REVERSED:
                case OVERPAID:
                case PARTIALLY_PAID:
                case PARTIALLY_APPROVED:
                    claimStatusDisplay = ClaimStatusDisplay.APPROVED;
                    break;
                case NONE:
                default:
                    claimStatusDisplay = ClaimStatusDisplay.UNKNOWN;
                    break;
            }

            // The transaction status is used only when the claim status gives no answer.
            if (claimStatusDisplay != ClaimStatusDisplay.UNKNOWN) {
                return claimStatusDisplay;
            }

            // A transaction status that is not listed below falls to default, so the result stays
            // UNKNOWN.
            switch (status) {
                case DENIED:
                case OVERPAYMENT:
                case INELIGIBLE_PARTIALLY_OFFSET:
                    claimStatusDisplay = ClaimStatusDisplay.DENIED;
                    break;
                case PENDING:
                case PROCESSING:
                case NEW:
                case INSUFFICIENT:
                case INSUFFICIENT_DOCUMENTATION:
                // INELIGIBLE is shown as pending, whereas INELIGIBLE_PARTIALLY_OFFSET above is
                // shown as denied.
                case INELIGIBLE:
                case PENDED:
                case ELIGIBLE_FOR_REIMBURSEMENT:
                    claimStatusDisplay = ClaimStatusDisplay.PENDING;
                    break;
                case APPROVED:
                case POSTED:
                // ONHOLD and OFFSET count as approved here.
                case ONHOLD:
                case OFFSET:
                case RESOLVED:
                case RESOLVED_EMPLOYEE_PAY:
                case DEDUCTIBLE:
                case PAID:
                case APPLIED_TO_DEDUCTIBLE:
                case OVERPAID:
                case PARTIALLY_APPROVED:
                case PARTIALLY_PAID:
                case REVERSED:
                    claimStatusDisplay = ClaimStatusDisplay.APPROVED;
                    break;
                // AUTHORIZED can only come from the transaction status, because no claim status
                // maps to it.
                case AUTHORIZED:
                    claimStatusDisplay = ClaimStatusDisplay.AUTHORIZED;
                    break;
                default:
                    claimStatusDisplay = ClaimStatusDisplay.UNKNOWN;
                    break;
            }


            return claimStatusDisplay;
        }
    }
}
