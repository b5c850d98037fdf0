/*
 * Filter keys that ProviderListAdapter.applyFilters checks for each provider item.
 */
package quanotix.providers;

public enum FilterType {
    COST,
    QUALITY,
    DISTANCE
}
