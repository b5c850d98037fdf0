/*
 * Base for view models with grouped filters. Subclasses supply the current groups and apply a new
 * list. mergeFilters keeps the values already set across a refresh by copying them into the new
 * groups before applying.
 */
package app.quanotix;

import java.util.Iterator;
import java.util.List;

import app.filter.FilterGroup;
import app.filter.FilterItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class FilterViewModel extends BaseViewModel
{
    public abstract void applyFilters(List<FilterGroup> filters);
    
    // Carries the values of matching items in the current filters over to the new filters, then applies them.
    public final void mergeFilters(final List<FilterGroup> list) {
        Intrinsics.checkNotNullParameter(list, "newFilters");
        final Iterable<FilterGroup> filters = this.getFilters();
        // Groups match on titleRes. The first current group with equal titleRes is used, and a new
        // group without a match keeps its own values.
        for (final FilterGroup filterGroup : list) {
            final Iterator<FilterGroup> iterator = filters.iterator();
            FilterGroup next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (next.titleRes != filterGroup.titleRes);
            final FilterGroup current = next;
            if (current == null) {
                continue;
            }
            // Each new item takes the value of the first active child of the matched group with an
            // equal label. Inactive old items are never copied. For example, an active old "A" = 5
            // sets the new "A" to 5, while a new "B" with no active old match stays as built.
            for (final FilterItem filterItem : filterGroup.children) {
                final Iterator<FilterItem> iterator2 = current.getActiveChildren().iterator();
                FilterItem next2;
                do {
                    if (!iterator2.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = iterator2.next();
                } while (!Intrinsics.areEqual(next2.label, filterItem.label));
                final FilterItem filterItem2 = next2;
                if (filterItem2 == null) {
                    continue;
                }
                filterItem.value = filterItem2.value;
            }
        }
        this.applyFilters(list);
    }

    public abstract List<FilterGroup> getFilters();
}
