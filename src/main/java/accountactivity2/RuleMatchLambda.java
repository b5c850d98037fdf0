/*
 * Applies one filter rule to the AccountActivityItem it was built with, by passing the item and
 * the rule's value to the rule's matcher. RuleGroupMatchPredicate creates one per group and calls
 * it for each active child.
 */
package accountactivity2;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import app.filter.FilterItem;
import app.filter.FilterPredicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RuleMatchLambda extends Lambda<Boolean> implements Function1<FilterItem, Boolean> {
    public final AccountActivityItem $aai;

    public RuleMatchLambda(AccountActivityItem accountActivityItem) {
        super(1);
        this.$aai = accountActivityItem;
    }

    @Override
    public Boolean invoke(FilterItem filterItem) {
        return matches(filterItem);
    }

    public final Boolean matches(FilterItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FilterPredicate filterPredicate = it.matcher;
        AccountActivityItem accountActivityItem = this.$aai;
        Object value = it.value;
        // A rule with a null value throws here before the matcher runs, so every active rule needs
        // a value.
        Intrinsics.checkNotNull(value);
        return Boolean.valueOf(filterPredicate.test(accountActivityItem, value));
    }
}
