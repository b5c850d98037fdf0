/*
 * Routes for sending a one-time code; NONE means no route and is OtpViewModel's default.
 */
package app.signup;

public enum DeliveryMethod2 {
    SMS,
    EMAIL,
    BOTH,
    NONE
}
