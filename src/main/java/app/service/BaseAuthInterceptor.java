package app.service;

import app.core.PreferenceItem;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kf.b0_2;
import kf.e0_2;
import kf.f0_2;

import x.k_2;

/**
 * Adds the Authorization and RSA headers from in-memory values, and stores any RSA header that a
 * response returns.
 */
public abstract class BaseAuthInterceptor implements kf.w_2 {
    public final PreferenceItem<String> prefRsa;
    public final PreferenceItem<String> prefAccessToken;
    public final PreferenceItem<String> prefAuthHeader;
    /**
     * These are in-memory copies that stay null until loadPrefs or setAuthorization runs. A null
     * value means that header is left off.
     */
    public String authorization;
    public String rsa;
    public String token;

    public BaseAuthInterceptor(PreferenceItem<String> prefRsa, PreferenceItem<String> prefAccessToken, PreferenceItem<String> prefAuthHeader) {
        k_2.e(prefRsa, "prefRsa");
        k_2.e(prefAccessToken, "prefAccessToken");
        k_2.e(prefAuthHeader, "prefAuthHeader");
        this.prefRsa = prefRsa;
        this.prefAccessToken = prefAccessToken;
        this.prefAuthHeader = prefAuthHeader;
    }

    /**
     * If bit 1 of mask is set, save is treated as omitted and defaults to false. Both the
     * in-memory and the stored values are cleared, but prefAuthHeader is left as it is.
     */
    public static void clearTokens(BaseAuthInterceptor interceptor, boolean save, int mask, Object unused) {
        if ((mask & 1) != 0) {
            save = false;
        }
        interceptor.authorization = null;
        interceptor.rsa = null;
        interceptor.prefAccessToken.clear(save);
        interceptor.prefRsa.clear(save);
    }

    /**
     * This must run before the first request for stored credentials to be sent, because intercept
     * reads only the in-memory fields.
     */
    public final void loadPrefs() {
        this.authorization = this.prefAccessToken.get();
        this.rsa = this.prefRsa.get();
    }

    /**
     * Updates the in-memory and the stored access token together, and leaves rsa unchanged.
     */
    public final void setAuthorization(String value) {
        k_2.e(value, "value");
        this.authorization = value;
        this.prefAccessToken.set(value);
    }

    @Override
    public f0_2 intercept(kf.w_2.a_2 chain) {
        k_2.e(chain, "chain");
        b0_2 request = chain.b();
        k_2.f(request, "request");
        new LinkedHashMap<>();
        kf.v_2 url = request.b;
        String method = request.c_4;
        e0_2 body = request.e;
        Map tagsCopy;
        // The tags are copied so that the rebuilt request carries the same tags as the original.
        if (request.f.isEmpty()) {
            tagsCopy = new LinkedHashMap<>();
        } else {
            Map originalTags = request.f;
            k_2.e(originalTags, "<this>");
            tagsCopy = new LinkedHashMap<>(originalTags);
        }
        kf.u_2.a_2 headersBuilder = request.d.h();

        // The handshake call goes out without the stored credentials
        if (!k_2.a(chain.b().b.b(), "/issuer/handshake/")) {
            String authorizationValue = this.authorization;
            if (authorizationValue != null) {
                headersBuilder.a("Authorization", authorizationValue);
            }
            String rsaValue = this.rsa;
            if (rsaValue != null) {
                headersBuilder.a("RSA", rsaValue);
            }
        }
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        kf.u_2 headers = headersBuilder.c();
        byte[] emptyBytes = lf.c_2.a;
        Map tags;
        if (tagsCopy.isEmpty()) {
            tags = zb.u_2.f;
        } else {
            // Non-empty tags become an unmodifiable copy, so later changes to tagsCopy cannot
            // reach the request.
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsCopy));
            k_2.b(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        f0_2 response = chain.a(new b0_2(url, method, headers, body, tags));
        // An RSA header on any response, including the handshake, replaces both the in-memory and
        // the stored value, so the next request sends it.
        String newRsa = f0_2.a(response, "RSA", null, 2);
        if (newRsa != null) {
            this.rsa = newRsa;
            this.prefRsa.set(newRsa);
        }
        return response;
    }
}
