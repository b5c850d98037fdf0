/*
 * Two-argument boolean test, typed on the value, such as Double or Date.
 */
package app.filter;

public interface FilterPredicate<T, V> {
    boolean test(T t, V v);
}
