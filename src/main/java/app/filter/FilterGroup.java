/*
 * Data holder for one collapsible group of filter items with an AND or OR operator. An item counts
 * as active when its value is non-null, and getActiveChildren and hasActiveChildren apply that
 * test. equals, hashCode and toString cover all four fields.
 */
package app.filter;

import app.cache.HashCombiner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final /* data */ class FilterGroup {
    public final int titleRes;
    public final List<FilterItem> children;
    public final FilterOperator filterType;
    /**
     * Mutable and part of equals and hashCode, so toggling it changes both; a group kept in a
     * hash-based collection is not found after a toggle.
     */
    public boolean collapsed;

    public FilterGroup(int i, List<FilterItem> list, FilterOperator filterOperator, boolean z, int i2) {
        boolean z2;
        // Bit 4 of i2 replaces the operator with OR, and bit 8 below replaces z with true. With i2
        // = 12 both defaults apply; with 0 the given values are kept.
        FilterOperator filterOperator2 = (i2 & 4) != 0 ? FilterOperator.OR : filterOperator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterOperator2, "filterType");
        if ((i2 & 8) != 0) {
            z2 = true;
        } else {
            z2 = z;
        }
        this.titleRes = i;
        this.children = list;
        this.filterType = filterOperator2;
        this.collapsed = z2;
    }

    /** The defaults of the constructor above: OR, collapsed. */
    public FilterGroup(int i, List<FilterItem> list) {
        this(i, list, FilterOperator.OR, true, 0);
    }

    /**
     * Keeps the given operator; collapsed is true.
     */
    public FilterGroup(int i, List<FilterItem> list, FilterOperator filterOperator) {
        this(i, list, filterOperator, true, 0);
    }

    /**
     * Keeps the active items in their original order; an empty group gives an empty list.
     */
    public final List<FilterItem> getActiveChildren() {
        Iterable<FilterItem> iterable = this.children;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((FilterItem) next).value != null) {
                arrayList.add(next);
            }
        }
        return (List) arrayList;
    }

    /**
     * Stops at the first active item; an empty list returns false.
     */
    public final boolean hasActiveChildren() {
        List<FilterItem> list = this.children;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (FilterItem filterItem : list) {
                if (!(filterItem.value == null)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterGroup)) {
            return false;
        }
        FilterGroup filterGroup = (FilterGroup) obj;
        if (this.titleRes != filterGroup.titleRes) {
            return false;
        }
        // Children compare as lists, so both their order and each item's equality count.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.children, filterGroup.children)) {
            return false;
        }
        if (this.filterType != filterGroup.filterType) {
            return false;
        }
        return this.collapsed == filterGroup.collapsed;
    }

    @Override
    public int hashCode() {
        int hash = HashCombiner.combine(this.children, this.titleRes * 31, 31);
        return ((this.filterType.hashCode() + hash) * 31) + (this.collapsed ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FilterDialogGroupItem(titleRes=" + this.titleRes + ", children=" + this.children + ", filterType="
                + this.filterType + ", collapsed=" + this.collapsed + ")";
    }
}
