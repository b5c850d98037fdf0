package app.service;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kf.b0_2;
import kf.e0_2;
import kf.f0_2;

import x.k_2;

/**
 * Adds an Authorization header built from the fixed token given at construction to every request.
 */
public final class BearerTokenInterceptor implements kf.w_2 {
    public final String token;

    public BearerTokenInterceptor(String str) {
        this.token = str;
    }

    @Override
    public f0_2 intercept(kf.w_2.a_2 chain) {
        k_2.e(chain, "chain");
        b0_2 originalRequest = chain.b();
        k_2.f(originalRequest, "request");

        new LinkedHashMap<>();
        // Extract the URL, method, body, tags and headers from the original request
        kf.v_2 url = originalRequest.b;
        String method = originalRequest.c_4;
        e0_2 body = originalRequest.e;
        Map tagsCopy;
        // The tags are copied so the rebuilt request keeps the original's tags.
        if (originalRequest.f.isEmpty()) {
            tagsCopy = new LinkedHashMap<>();
        } else {
            Map originalTags = originalRequest.f;
            k_2.e(originalTags, "<this>");
            tagsCopy = new LinkedHashMap<>(originalTags);
        }
        kf.u_2.a_2 headersBuilder = originalRequest.d.h();

        // A null token produces the literal value "Bearer null".
        String authorization = "Bearer " + this.token;
        k_2.f(authorization, "value");
        headersBuilder.a("Authorization", authorization);

        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        kf.u_2 headers = headersBuilder.c();
        byte[] emptyBytes = lf.c_2.a;
        Map tags;
        if (tagsCopy.isEmpty()) {
            tags = zb.u_2.f;
        } else {
            // Non-empty tags are wrapped unmodifiable, so later changes to tagsCopy cannot reach
            // the request.
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsCopy));
            k_2.b(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }

        // Proceed with the new request (including the Authorization header)
        return chain.a(new b0_2(url, method, headers, body, tags));
    }
}
