/*
 * Gives BaseAuthInterceptor the RSA key, access token and auth header preferences held by the
 * UserStore singleton.
 */
package app.service;

import app.core.PreferenceValue;
import app.core.UserStore;

public final class PrefsAuthInterceptor extends BaseAuthInterceptor {
    public PrefsAuthInterceptor() {
        super(UserStore.INSTANCE.getRsaKeyPref(),
                UserStore.INSTANCE.getAccessTokenPref(),
                UserStore.INSTANCE.getAuthHeaderPref());
    }
}
