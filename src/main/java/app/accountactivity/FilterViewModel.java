package app.accountactivity;

import accountactivity2.AccountActivityAction;
import app.filter.FilterGroup;

import java.util.List;

public final class FilterViewModel extends androidx.databinding.a_2 {
    public List<FilterGroup> filters = zb.t_2.f;
    /**
     * Null until something assigns a selection.
     */
    public AccountActivityAction selection;
}
