package app.service;

import app.core.PreferenceItem;
import app.core.UserStore;

public final class DefaultServices extends BaseAuthInterceptor {

    public DefaultServices() {
        // The preference items go in the order RSA, access token, auth header, which must match
        // the base constructor's parameters.
        super((PreferenceItem) UserStore.rsaPref.getValue(), (PreferenceItem) UserStore.accessTokenPref.getValue(), (PreferenceItem) UserStore.authHeaderPref.getValue());
    }
}
