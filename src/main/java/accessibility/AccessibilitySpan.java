/*
 * Clickable text span that forwards a tap to an accessibility node by calling performAction with
 * the stored virtual view id and a bundle naming this span.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilitySpan
extends ClickableSpan {
    /**
     * Put in the click bundle so the receiver can tell which span fired.
     */
    public final int spanId;
    public final AccessibilityNodeInfoCompat host;
    public final int virtualViewId;

    @Override
    public void onClick(View object) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.performAction(this.virtualViewId, bundle);
    }

    public AccessibilitySpan(int spanId, AccessibilityNodeInfoCompat host, int virtualViewId) {
        this.spanId = spanId;
        this.host = host;
        this.virtualViewId = virtualViewId;
    }
}
