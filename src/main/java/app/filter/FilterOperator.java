/*
 * Operator a FilterGroup holds, with OR as its constructor default.
 */
package app.filter;

public enum FilterOperator {
    AND,
    OR
}
