/*
 * Observable state for the filter screen: the filter groups shown, which start empty, and the
 * chosen action, which is null until set.
 */
package app.accountactivity;

import accountactivity2.AccountActivityAction;
import app.filter.FilterGroup;

import java.util.List;

public final class FilterViewModel extends androidx.databinding.BaseObservable {
    public List<FilterGroup> filters = kotlin.collections.EmptyList.INSTANCE;
    public AccountActivityAction selection;
}
