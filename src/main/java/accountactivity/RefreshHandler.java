/*
 * Zero-argument callback that each CheckedChangeListener runs after a selection change; it asks
 * the adapter's fragment to update its pay button state.
 */
package accountactivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshHandler extends Lambda implements Function0 {
    public final AccountActivityAdapter2 this$0;

    public RefreshHandler(AccountActivityAdapter2 this$0) {
        super(0);
        this.this$0 = this$0;
    }

    @Override
    public Object invoke() {
        this.this$0.fragment.updatePayButtonState();
        return Unit.INSTANCE;
    }
}
