/*
 * Row layout kinds; ProviderListAdapter uses their ordinals as view types.
 */
package quanotix.providers;

public enum ProviderItemType {
    PROVIDER_ITEM,
    PHARMACY_ITEM,
    PROCEDURE_ITEM
}
