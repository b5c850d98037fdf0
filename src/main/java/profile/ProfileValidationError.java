/*
 * Names the profile form inputs that can fail validation, for both home and shipping.
 */
package profile;

public enum ProfileValidationError {
    EMAIL_ERROR,
    PHONE_ERROR,
    ADDRESS_ERROR,
    CITY_ERROR,
    STATE_ERROR,
    ZIP_ERROR,
    SHIPPING_ADDRESS_ERROR,
    SHIPPING_CITY_ERROR,
    SHIPPING_STATE_ERROR,
    SHIPPING_ZIP_ERROR
}
