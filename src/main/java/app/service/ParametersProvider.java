/*
 * Holds per-device request parameters and the current user's info. Hardware id, TPA id and IP
 * address are computed by their loaders on first access and then cached by Kotlin's lazy. userInfo
 * is public and assigned directly, and getUserInfo fails until it is set.
 */
package app.service;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zenrador.fismobile.model.user.UserInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

@SuppressLint("HardwareIds")
public final class ParametersProvider {

    public final Lazy hardwareId;
    public final Lazy tpaId;
    public final Lazy ipAddress;
    public UserInfo userInfo;

    public ParametersProvider(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        this.hardwareId = LazyKt.lazy(new HardwareIdLoader(context));
        this.tpaId = LazyKt.lazy(TpaIdLoader.instance);
        this.ipAddress = LazyKt.lazy(IpAddressLoader.instance);
    }

    public final String getHardwareId() {
        Object value = hardwareId.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-hardwareId>(...)");
        // checkNotNullExpressionValue throws NullPointerException if the loader produced null, for
        // example when the Android id lookup returned null.
        return (String) value;
    }

    public final String getIpAddress() {
        // There is no null check; the value is an empty string when no non-loopback address
        // exists.
        return (String) ipAddress.getValue();
    }

    public final String getTpaId() {
        Object value = tpaId.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tpaId>(...)");
        return (String) value;
    }

    /**
     * Lets callers test for user info before calling getUserInfo, which throws
     * IllegalStateException when it is absent.
     */
    public final boolean hasUserInfo() {
        return userInfo != null;
    }

    public final UserInfo getUserInfo() {
        UserInfo userInfo1 = userInfo;
        if (userInfo1 != null) {
            return userInfo1;
        }
        throw new IllegalStateException("User info must be present");
    }


}
