/*
 * Exposes an identity key; DiffListAdapter items and BaseViewHolder bindings require it.
 */
package app.core;

public interface Identifiable<T> {
    T getId();
}
