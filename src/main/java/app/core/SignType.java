/*
 * Chooses how SignedCurrencyFormat marks negative amounts: minus sign or parentheses.
 */
package app.core;

public enum SignType {
    SIGNED,
    SIGNED_PARENTHESES
}
