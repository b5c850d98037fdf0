/*
 * OkHttp interceptor that fetches ParametersProvider from Koin's root scope on every call and
 * rebuilds each outgoing request with its user headers. The URL, method, body and tags are carried
 * over into a new Request, which is passed to chain.proceed.
 */
package app.service;

import com.zenrador.fismobile.model.user.UserInfo;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds the signed-in user's PAN and participant id as request headers when user info is available.
 */
public final class AuthHeaderInterceptor implements Interceptor, KoinComponent {
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Intrinsics.checkParameterIsNotNull(request, "request");
        new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        // Tags are copied into a new map now and later wrapped as an unmodifiable copy, so the
        // rebuilt request does not share the original's tag map.
        Map map = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.getTags$okhttp());
        Headers.Builder headersBuilder = request.headers().newBuilder();
        try {
            // Any failure from here on, including getUserInfo throwing when no user info is set,
            // is caught below, and the request continues with its original headers.
            ParametersProvider parametersProvider = (ParametersProvider) KoinComponent.DefaultImpls.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
            UserInfo userInfo = parametersProvider.getUserInfo();
            String pan = userInfo.getPan();
            // A header the caller already set is left as it is, and a blank value adds nothing;
            // the participant id header below follows the same rule.
            if (!StringsKt.isBlank(pan) && request.headers().get("UserInfo") == null) {
                Intrinsics.checkParameterIsNotNull(pan, "value");
                Objects.requireNonNull(headersBuilder);
                headersBuilder.set("UserInfo", pan);
            }
            String participantId = userInfo.getParticipantId();
            if (!StringsKt.isBlank(participantId) && request.headers().get("X-ParticipantId") == null) {
                Intrinsics.checkParameterIsNotNull(participantId, "value");
                Objects.requireNonNull(headersBuilder);
                headersBuilder.set("X-ParticipantId", participantId);
            }
        } catch (Throwable unused) {
        }
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        Map tags;
        if (map.isEmpty()) {
            tags = kotlin.collections.MapsKt.emptyMap();
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            Intrinsics.checkExpressionValueIsNotNull(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return chain.proceed(new Request(url, method, headers, body, tags));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
