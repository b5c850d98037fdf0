/*
 * Tags which of two sign-up flows a search response belongs to.
 */
package app.signup;

public enum FlowType {
    PRIMARY,
    MODIFIED
}
