/*
 * Bill pay item statuses, each carrying a caption string, an icon drawable and a sticker colour
 * resource. BillPayViewsKt reads these to bind status views, and the adapter's scheduled-only
 * check compares against SCHEDULED.
 */
package billpay;

import com.wage_parity.fismobile.R;

public enum BillPayStatus {
    SCHEDULED(R.string.scheduled, R.drawable.ic_pending, R.color.status_pending),
    FAILED(R.string.failed, R.drawable.ic_denied, R.color.status_denied);

    private final int statusCaption;
    private final int statusIcon;
    private final int stickerColor;

    BillPayStatus(int statusCaption, int statusIcon, int stickerColor) {
        this.statusCaption = statusCaption;
        this.statusIcon = statusIcon;
        this.stickerColor = stickerColor;
    }

    public final int getStatusCaption() {
        return statusCaption;
    }

    public final int getStatusIcon() {
        return statusIcon;
    }

    public final int getStickerColor() {
        return stickerColor;
    }
}
