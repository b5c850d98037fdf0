/*
 * Lazy loader for the device identifier returned by ParametersProvider.getHardwareId, which caches
 * the first result.
 */
package app.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.core.UserStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class HardwareIdLoader extends Lambda implements Function0 {

    public final Context context;

    public HardwareIdLoader(Context context) {
        super(0);
        this.context = context;
    }

    /** Uses the Android id, falling back to a stored random UUID. */
    @Override
    public Object invoke() {
        String str;
        // Only an exception triggers the fallback; if the settings lookup returns null, null is
        // returned as the result.
        try {
            str = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception unused) {
            SharedPreferences sharedPreferences = UserStore.INSTANCE.getUserPreferences();
            Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
            // A generated UUID is saved under "hardware_uuid", so later fallbacks reuse the same
            // value for as long as that preference is kept.
            String string = sharedPreferences.getString("hardware_uuid", null);
            if (string == null) {
                string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
                UserStore.INSTANCE.saveString(sharedPreferences, "hardware_uuid", string);
            }
            str = string;
        }
        return str;
    }
}
