/*
 * Deferred assignment that, when invoked, stores the captured action as the adapter's current
 * action. ActionVisibilityPredicate reads that field on its next call, and invoking this again
 * stores the same action again.
 */
package accountactivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final AccountActivityAction $action;
    public final AccountActivityAdapter this$0;

    public SetActionLambda(AccountActivityAdapter accountActivityAdapter, AccountActivityAction accountActivityAction) {
        super(0);
        this.this$0 = accountActivityAdapter;
        this.$action = accountActivityAction;
    }

    @Override
    public Unit invoke() {
        applyAction();
        return Unit.INSTANCE;
    }

    public final void applyAction() {
        this.this$0.action = this.$action;
    }
}
