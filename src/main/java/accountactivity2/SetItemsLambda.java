/*
 * Deferred assignment that, when invoked, replaces the adapter's activities field with the
 * captured list. The list is stored by reference, so later changes the caller makes to it are seen
 * through the adapter.
 */
package accountactivity2;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetItemsLambda extends Lambda<Unit> implements Function0<Unit> {
    public final List<AccountActivityItem> $items;
    public final AccountActivityAdapter this$0;

    public SetItemsLambda(AccountActivityAdapter accountActivityAdapter, List<AccountActivityItem> list) {
        super(0);
        this.this$0 = accountActivityAdapter;
        this.$items = list;
    }

    @Override
    public Unit invoke() {
        applyItems();
        return Unit.INSTANCE;
    }

    public final void applyItems() {
        this.this$0.activities = this.$items;
    }
}
