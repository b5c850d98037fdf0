/*
 * Attaches stored credentials to outgoing OkHttp requests and keeps the RSA value in step with the
 * server. loadPrefs copies the access token and RSA from their PreferenceValue holders into fields
 * that intercept reads on each request, so it should run before credentials are needed.
 * setAuthorization and every RSA response header update both the field and its preference, while
 * clearTokens nulls the fields and clears both preferences.
 */
package app.service;

import app.core.PreferenceValue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the preference handles and in-memory copies of their values; intercept reads only the
 * authorization and rsa fields, so a preference changed elsewhere takes effect only after
 * loadPrefs.
 */
public abstract class BaseAuthInterceptor implements Interceptor {
    public final PreferenceValue<String> prefRsa;
    public final PreferenceValue<String> prefAccessToken;
    public final PreferenceValue<String> prefAuthHeader;
    public String authorization;
    public String rsa;
    public String token;

    public BaseAuthInterceptor(PreferenceValue<String> prefRsa, PreferenceValue<String> prefAccessToken, PreferenceValue<String> prefAuthHeader) {
        Intrinsics.checkNotNullParameter(prefRsa, "prefRsa");
        Intrinsics.checkNotNullParameter(prefAccessToken, "prefAccessToken");
        Intrinsics.checkNotNullParameter(prefAuthHeader, "prefAuthHeader");
        this.prefRsa = prefRsa;
        this.prefAccessToken = prefAccessToken;
        this.prefAuthHeader = prefAuthHeader;
    }

    /**
     * Kotlin default-argument bridge: bit 1 of mask means save was not passed, so it falls back to
     * false. The token field and prefAuthHeader are left untouched.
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
     * Clears the tokens without saving the cleared preferences.
     */
    public final void clearTokens() {
        clearTokens(this, false, 1, null);
    }

    public final void loadPrefs() {
        // authorization is filled from the access-token preference, so the Authorization header
        // carries the stored access token exactly as saved.
        this.authorization = this.prefAccessToken.get();
        this.rsa = this.prefRsa.get();
    }

    public final void setAuthorization(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.authorization = value;
        this.prefAccessToken.set(value);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Intrinsics.checkParameterIsNotNull(request, "request");
        new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tagsCopy;
        // Tags are copied so objects attached to the original request survive the rebuild below.
        if (request.getTags$okhttp().isEmpty()) {
            tagsCopy = new LinkedHashMap<>();
        } else {
            Map originalTags = request.getTags$okhttp();
            Intrinsics.checkNotNullParameter(originalTags, "<this>");
            tagsCopy = new LinkedHashMap<>(originalTags);
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();

        // The handshake call goes out without the stored credentials
        if (!Intrinsics.areEqual(chain.request().url().encodedPath(), "/issuer/handshake/")) {
            String authorizationValue = this.authorization;
            if (authorizationValue != null) {
                // add appends rather than replaces, so an Authorization or RSA header already on
                // the request stays and both are sent.
                headersBuilder.add("Authorization", authorizationValue);
            }
            String rsaValue = this.rsa;
            if (rsaValue != null) {
                headersBuilder.add("RSA", rsaValue);
            }
        }
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        Map tags;
        // Same tag handling as OkHttp's Request.Builder: no tags gives the shared empty map,
        // otherwise an unmodifiable snapshot.
        if (tagsCopy.isEmpty()) {
            tags = kotlin.collections.MapsKt.emptyMap();
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsCopy));
            Intrinsics.checkExpressionValueIsNotNull(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        Response response = chain.proceed(new Request(url, method, headers, body, tags));
        // Any response carrying an RSA header, the handshake response included, replaces both the
        // field and the preference, so the next request sends the new value.
        String newRsa = response.header("RSA");
        if (newRsa != null) {
            this.rsa = newRsa;
            this.prefRsa.set(newRsa);
        }
        return response;
    }
}
