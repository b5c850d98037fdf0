/*
 * Tests an AccountActivityItem against the adapter's filter groups, which are read from
 * placeholderRows on each call. The groups are checked in order, each with a new RuleMatchLambda
 * bound to the item. The first group that fails returns false without checking the rest, and with
 * no groups the item passes.
 */
package accountactivity2;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.filter.FilterGroup;
import app.filter.FilterItem;
import app.filter.FilterOperator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RuleGroupMatchPredicate extends Lambda<Boolean> implements Function1<AccountActivityItem, Boolean> {
    public final AccountActivityAdapter this$0;

    public RuleGroupMatchPredicate(AccountActivityAdapter accountActivityAdapter) {
        super(1);
        this.this$0 = accountActivityAdapter;
    }

    // An item passes when it satisfies every filter group: an AND group needs all of its
    // active children to match, any other group needs at least one.
    @Override
    public final Boolean invoke(AccountActivityItem aai) {
        boolean matched;
        Intrinsics.checkNotNullParameter(aai, "aai");
        List<FilterGroup> placeholderRows = this.this$0.placeholderRows;
        // An empty list skips the loop and reaches the final return true.
        if (!(placeholderRows instanceof Collection) || !placeholderRows.isEmpty()) {
            for (FilterGroup filterGroup : placeholderRows) {
                List<FilterItem> activeChildren = filterGroup.getActiveChildren();
                RuleMatchLambda ruleMatchLambda = new RuleMatchLambda(aai);
                // An AND group with no active children passes, because nothing can fail. Any other
                // group with no active children fails, because nothing can match, so such a group
                // rejects every item.
                if (filterGroup.filterType == FilterOperator.AND) {
                    matched = true;
                    Iterator it = activeChildren.iterator();
                    while (it.hasNext()) {
                        // The loop stops at the first active child that does not match.
                        if (!((Boolean) ruleMatchLambda.invoke((FilterItem) it.next())).booleanValue()) {
                            matched = false;
                            break;
                        }
                    }
                    if (!matched) {
                        return false;
                    }
                } else {
                    Iterator it2 = activeChildren.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            // The loop stops at the first active child that matches.
                            if (((Boolean) ruleMatchLambda.invoke((FilterItem) it2.next())).booleanValue()) {
                                matched = true;
                                break;
                            }
                        } else {
                            matched = false;
                            break;
                        }
                    }
                    if (!matched) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }
}
