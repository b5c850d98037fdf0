package app.service;

import app.core.PreferenceItem;
import app.core.UserStore;

/**
 * Builds the base interceptor from the RSA, access token and auth header preferences held by
 * UserStore.
 */
public final class PrefsAuthInterceptor extends BaseAuthInterceptor {
    public PrefsAuthInterceptor() {
        super((PreferenceItem) ((yb.l_2) UserStore.prefRsa).getValue(),
                (PreferenceItem) ((yb.l_2) UserStore.prefAccessToken).getValue(),
                (PreferenceItem) ((yb.l_2) UserStore.prefAuthHeader).getValue());
    }
}
