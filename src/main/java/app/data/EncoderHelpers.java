/*
 * Static helpers shared by the encoders: appending four values to a StringBuilder, supplying a
 * one-item service iterator, and storing a field object in a map while returning a new m0.e_2 for
 * the next field.
 */
package app.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class EncoderHelpers {
    /**
     * Appends the values in argument order; a null number appends the text null, because
     * append(Object) is the overload chosen.
     */
    public static void appendAll(StringBuilder builder, String first, String second, Integer number, String last) {
        builder.append(first);
        builder.append(second);
        builder.append(number);
        builder.append(last);
    }

    /**
     * The iterator covers exactly one AndroidExceptionPreHandler. Any failure while creating it is
     * rethrown as ServiceConfigurationError, with the original as cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new cf.y_2[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * The key must be an AnnotationImpl. A null key throws NullPointerException and another type
     * throws ClassCastException, both before target changes. The value is stored under the fixed
     * AccountItemSummaryBindingBase.class key, so a second call on the same map replaces the first
     * entry.
     */
    public static m0.e_2 bindEncoder(final AccountItemSummaryBindingBase key, final HashMap target, final AccountItemSummaryBindingBase value, final HashMap source) {
        Objects.requireNonNull((AnnotationImpl)key);
        target.put(AccountItemSummaryBindingBase.class, value);
        Collections.unmodifiableMap(new HashMap(source));
        return new m0.e_2();
    }
}
