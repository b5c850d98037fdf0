/*
 * When invoked, replaces the adapter's placeholderRows with the captured filter groups, which
 * RuleGroupMatchPredicate reads on each call. An empty list makes every item pass the filter.
 */
package accountactivity2;

import java.util.List;

import app.filter.FilterGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetRulesLambda extends Lambda<Unit> implements Function0<Unit> {
    public final List<FilterGroup> $rules;
    public final AccountActivityAdapter this$0;

    public SetRulesLambda(AccountActivityAdapter accountActivityAdapter, List<FilterGroup> list) {
        super(0);
        this.this$0 = accountActivityAdapter;
        this.$rules = list;
    }

    @Override
    public Unit invoke() {
        applyRules();
        return Unit.INSTANCE;
    }

    public final void applyRules() {
        this.this$0.placeholderRows = this.$rules;
    }
}
