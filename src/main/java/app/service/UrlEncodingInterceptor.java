package app.service;


import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import logging.Logger2;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Re-encodes every path segment and query value so that reserved characters are sent
 * percent-encoded.
 */
public final class UrlEncodingInterceptor implements Interceptor {
    /**
     * Reserved characters map to their percent-encoded forms. '%' is not in this table and is
     * handled separately for path segments.
     */
    public final Map<Character, String> charReplacements;

    public UrlEncodingInterceptor() {
        charReplacements = MapsKt.mapOf(new Pair[]{
                new Pair<>(':', "%3A"),
                new Pair<>('/', "%2F"),
                new Pair<>('?', "%3F"),
                new Pair<>('#', "%23"),
                new Pair<>('[', "%5B"),
                new Pair<>(']', "%5D"),
                new Pair<>('@', "%40"),
                new Pair<>('!', "%21"),
                new Pair<>('$', "%24"),
                new Pair<>('&', "%26"),
                new Pair<>('\'', "%27"),
                new Pair<>('(', "%28"),
                new Pair<>(')', "%29"),
                new Pair<>('*', "%2A"),
                new Pair<>('+', "%2B"),
                new Pair<>(',', "%2C"),
                new Pair<>(';', "%3B"),
                new Pair<>('=', "%3D"),
                new Pair<>('.', "%2E"),
                new Pair<>('-', "%2D"),
                new Pair<>('_', "%5F"),
                new Pair<>('^', "%5E"),
                new Pair<>('{', "%7B"),
                new Pair<>('}', "%7D")
        });
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl.Builder urlBuilder = url.newBuilder();
        Iterator<String> segments = url.pathSegments().iterator();
        int index = 0;

        while (segments.hasNext()) {
            Object segment = segments.next();
            String encodedSegment = StringsKt.replace(encodeSpecialChars((String) segment), "%", "%25", false);
            // The segment is replaced at the same index, so the number and order of segments stay
            // the same; "." and ".." are refused.
            urlBuilder.setEncodedPathSegment(index, encodedSegment);
            index++;
        }

        int queryCount = url.querySize();

        for (int position = 0; position < queryCount; position++) {
            // Names and values are read from the original url rather than the builder, so a value
            // rewritten in an earlier pass is not encoded twice.
            String name = url.queryParameterName(position);
            String value = url.queryParameterValue(position);
            // A parameter without a value is encoded as an empty string.
            if (value == null) value = "";
            String encodedValue = encodeSpecialChars(value);

            // Drop any existing parameter with the same name before adding it again
            urlBuilder.removeAllEncodedQueryParameters(name);

            // Only the value passes through encodeSpecialChars. The name is added as it was read.
            urlBuilder.addEncodedQueryParameter(name, encodedValue);
        }

        Request encodedRequest = request.newBuilder().url(urlBuilder.build()).build();
        // The log contains the full URL, including its query values.
        Logger2.log(this, "New encoded url: " + encodedRequest.url());

        return chain.proceed(encodedRequest);
    }

    /**
     * Replaces each character found in charReplacements and copies every other character,
     * including '%', unchanged. For example, "a/b.c" becomes "a%2Fb%2Ec" and an empty string stays
     * empty.
     */
    public final String encodeSpecialChars(String value) {
        StringBuilder sb = new StringBuilder();
        char ch;

        // Replace each reserved character with its percent-encoded form
        for (int index = 0, len = value.length(); index < len; index++) {
            ch = value.charAt(index);
            String replacement = charReplacements.get(ch);

            if (replacement != null) {
                sb.append(replacement);
            } else {
                sb.append(ch);
            }
        }
        String result = sb.toString();

        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }
}
