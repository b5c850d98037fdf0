/*
 * Adds a fixed bearer Authorization header to every request passing through the OkHttp chain.
 * intercept copies the request's URL, method, body, headers and tags, appends the header built
 * from the token given at construction and sends the rebuilt request on.
 */
package app.service;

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

public final class BearerTokenInterceptor implements Interceptor {
    public final String token;

    /**
     * The token is stored as given; a null token is concatenated as the text null, producing the
     * header value "Bearer null".
     */
    public BearerTokenInterceptor(String str) {
        this.token = str;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originalRequest = chain.request();
        Intrinsics.checkParameterIsNotNull(originalRequest, "request");

        new LinkedHashMap<>();
        // Extract the URL, method, body, tags and headers from the original request
        HttpUrl url = originalRequest.url();
        String method = originalRequest.method();
        RequestBody body = originalRequest.body();
        Map tagsCopy;
        // Tags are copied so objects attached by callers survive the rebuild.
        if (originalRequest.getTags$okhttp().isEmpty()) {
            tagsCopy = new LinkedHashMap<>();
        } else {
            Map originalTags = originalRequest.getTags$okhttp();
            Intrinsics.checkNotNullParameter(originalTags, "<this>");
            tagsCopy = new LinkedHashMap<>(originalTags);
        }
        Headers.Builder headersBuilder = originalRequest.headers().newBuilder();

        String authorization = "Bearer " + this.token;
        Intrinsics.checkParameterIsNotNull(authorization, "value");
        // add appends rather than replaces, so an Authorization header already present stays and
        // this one is sent alongside it.
        headersBuilder.add("Authorization", authorization);

        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        Map tags;
        // Matches OkHttp's Request.Builder: no tags gives the shared empty map, otherwise an
        // unmodifiable snapshot.
        if (tagsCopy.isEmpty()) {
            tags = kotlin.collections.MapsKt.emptyMap();
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsCopy));
            Intrinsics.checkExpressionValueIsNotNull(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }

        // Proceed with the new request (including the Authorization header)
        return chain.proceed(new Request(url, method, headers, body, tags));
    }
}
