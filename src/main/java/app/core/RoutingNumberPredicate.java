/*
 * Accepts a nine-digit routing number whose weighted digit sum is a multiple of 10. Non-digit or
 * wrong-length input, including an empty string, is rejected before any arithmetic.
 */
package app.core;

import android.text.TextUtils;

import logging.Logger2;

public final class RoutingNumberPredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public static final RoutingNumberPredicate INSTANCE = new RoutingNumberPredicate();

    public RoutingNumberPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String routingNumber) {
        int sum;
        String value = routingNumber;
        if (!TextUtils.isDigitsOnly(value) || value.length() != 9) {
            return false;
        }
        try {
            // ABA checksum with weights 3, 7, 1
            sum = (Integer.parseInt(String.valueOf(value.charAt(0))) * 3) + (Integer.parseInt(String.valueOf(value.charAt(1))) * 7) + Integer.parseInt(String.valueOf(value.charAt(2))) + (Integer.parseInt(String.valueOf(value.charAt(3))) * 3) + (Integer.parseInt(String.valueOf(value.charAt(4))) * 7) + Integer.parseInt(String.valueOf(value.charAt(5))) + (Integer.parseInt(String.valueOf(value.charAt(6))) * 3) + (Integer.parseInt(String.valueOf(value.charAt(7))) * 7) + Integer.parseInt(String.valueOf(value.charAt(8)));
            // Example: "011000015" gives 0*3 + 1*7 + 1 + 0 + 0 + 0 + 0 + 1*7 + 5 = 20, so it
            // passes.
            if (sum % 10 == 0) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            Logger2.log(PredicateValidator.class, "routing number parsing error");
            return false;
        }
    }
}
