/*
 * Marks whether a filter value acts as a range's lower or upper bound.
 */
package app.accountactivity;

public enum RangeBound {
    FROM, TO
}
