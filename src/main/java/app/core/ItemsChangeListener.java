package app.core;

/**
 * Told when the items a view shows have changed (GroupItemView -> its GroupAdapter).
 */
public interface ItemsChangeListener {
    void onItemsChanged();
}
