/*
 * Seven contact preference choices, NONE through BLOCK, carrying no data.
 */
package profile;

public enum ContactPreference {
    NONE,
    SMS,
    EMAIL,
    BOTH,
    ANY,
    RESTRICT,
    BLOCK
}
