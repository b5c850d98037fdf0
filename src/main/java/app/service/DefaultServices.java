/*
 * BaseAuthInterceptor configured with UserStore's TwoFaRsaKey, TwoFaAccessToken and
 * TwoFaAuthHeader preferences, passed in that order.
 */
package app.service;

import app.core.PreferenceValue;
import app.core.UserStore;

public final class DefaultServices extends BaseAuthInterceptor {

    public DefaultServices() {
        super(UserStore.INSTANCE.getTwoFaRsaKeyPref(), UserStore.INSTANCE.getTwoFaAccessTokenPref(), UserStore.INSTANCE.getTwoFaAuthHeaderPref());
    }
}
