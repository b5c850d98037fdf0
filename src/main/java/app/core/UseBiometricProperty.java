/*
 * Kotlin property reference to UserSettings.useBiometric; get calls the getter and boxes the
 * result.
 */
package app.core;

import com.zenrador.fismobile.model.UserSettings;

public final class UseBiometricProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final UseBiometricProperty INSTANCE = new UseBiometricProperty();

    public UseBiometricProperty() {
        super(UserSettings.class, "useBiometric", "getUseBiometric()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        // Any argument that is not a UserSettings fails the cast with ClassCastException.
        return Boolean.valueOf(((UserSettings) obj).getUseBiometric());
    }
}
