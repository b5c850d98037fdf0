/*
 * Rewrites each outgoing request URL so reserved characters in path segments and query values are
 * percent-encoded, logs the new URL and sends the rewritten request on. intercept starts a builder
 * from the original URL, replaces every path segment in place and then rebuilds the query
 * parameter by parameter, using encodeSpecialChars and its charReplacements table for the
 * substitutions. Method, body, headers and tags are copied unchanged into the new request.
 */
package app.service;


import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import logging.Logger2;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UrlEncodingInterceptor implements Interceptor {
    /**
     * Maps reserved and punctuation characters to uppercase percent escapes; characters not
     * listed, such as space, letters or non-ASCII, pass through encodeSpecialChars unchanged.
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
        // pathSegments() yields decoded segments, so they are re-encoded here before going back
        // into the builder.
        Iterator<String> segments = url.pathSegments().iterator();
        int index = 0;

        while (segments.hasNext()) {
            Object segment = segments.next();
            int nextIndex = index + 1;
            // Overflow guard carried over from Kotlin's indexed iteration; index only grows from
            // 0, so it fires only after more than Integer.MAX_VALUE segments.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String encodedSegment = StringsKt.replace(encodeSpecialChars((String) segment), "%", "%25", false);

            // The segment is replaced at the same index, so the number and order of segments stay
            // the same.
            // "." and ".." are not allowed as path segments
            urlBuilder.setEncodedPathSegment(index, encodedSegment);
            index = nextIndex;
        }

        // The original URL is read by position throughout, while the builder is modified, so
        // removals in the builder never shift what is read here.
        int queryCount = url.querySize();
        Set<String> droppedNames = new HashSet<>();

        for (int position = 0; position < queryCount; position++) {
            Object nameObject = url.queryParameterName(position);
            if (nameObject == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String name = (String) nameObject;
            String value = url.queryParameterValue(position);
            // A parameter without '=' has a null value and is written back with an empty one, so
            // "?flag" becomes "?flag=".
            if (value == null) value = "";
            // Here '%' is escaped before the reserved characters, so the value "a:b%" becomes
            // "a:b%25" and then "a%3Ab%25".
            String encodedValue = encodeSpecialChars(StringsKt.replace(value, "%", "%25", false));

            // Drop any existing parameter with the same name before adding its first value again
            if (droppedNames.add(name) && urlBuilder.getEncodedQueryNamesAndValues$okhttp() != null) {
                // The name is canonicalized the same way the builder stores names, so the equality
                // check below matches the stored form.
                String canonicalName = HttpUrl.Companion.canonicalize$okhttp(name, 0, name.length(), " \"'<>#&=", true,
                        false, true, false, null);
                List<String> builderQuery = urlBuilder.getEncodedQueryNamesAndValues$okhttp();

                if (builderQuery == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Names sit at even indices of the flat name/value list; walking down from size-2
                // in steps of 2 visits each name. With four entries it visits 2 then 0; with none,
                // first is -2 and last is 0, so the loop below is skipped.
                IntProgression progression = RangesKt.step(RangesKt.downTo(builderQuery.size() - 2, 0), 2);
                int first = progression.getFirst();
                int last = progression.getLast();
                int step = progression.getStep();

                // Walking backwards means a removal never shifts an index that is still to be
                // visited.
                if (step >= 0 ? first <= last : first >= last) {
                    while (true) {
                        builderQuery = urlBuilder.getEncodedQueryNamesAndValues$okhttp();
                        if (builderQuery == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (Intrinsics.areEqual(canonicalName, builderQuery.get(first))) {
                            builderQuery = urlBuilder.getEncodedQueryNamesAndValues$okhttp();
                            if (builderQuery == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The value at first+1 is removed before the name at first, so the
                            // name's index stays valid for the second removal.
                            builderQuery.remove(first + 1);
                            builderQuery = urlBuilder.getEncodedQueryNamesAndValues$okhttp();
                            if (builderQuery == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            builderQuery.remove(first);

                            builderQuery = urlBuilder.getEncodedQueryNamesAndValues$okhttp();

                            if (builderQuery == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // An empty list is replaced by null, which the builder reads as no
                            // query at all, and the walk stops because no entries remain.
                            if (builderQuery.isEmpty()) {
                                urlBuilder.setEncodedQueryNamesAndValues$okhttp(null);
                                break;
                            }
                        }

                        if (first != last) {
                            first += step;
                        } else break;

                    }
                }
            }

            // Added after the removal, so this pair goes to the end of the builder's query list.
            urlBuilder.addEncodedQueryParameter(name, encodedValue);
        }

        new LinkedHashMap<>();
        String method = request.method();
        RequestBody body = request.body();

        Map tagsCopy;
        if (request.getTags$okhttp().isEmpty()) {
            tagsCopy = new LinkedHashMap<>();
        } else {
            Map originalTags = request.getTags$okhttp();
            Intrinsics.checkNotNullParameter(originalTags, "<this>");
            tagsCopy = new LinkedHashMap<>(originalTags);
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();

        // Built only after all path and query changes are done, so the request below sees the
        // fully encoded URL.
        HttpUrl encodedUrl = urlBuilder.build();
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        Map tags;
        if (tagsCopy.isEmpty()) {
            tags = MapsKt.emptyMap();
        } else {
            // As in OkHttp's Request.Builder: no tags gives the shared empty map, otherwise an
            // unmodifiable snapshot.
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsCopy));
            Intrinsics.checkNotNullExpressionValue(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }

        Request encodedRequest = new Request(encodedUrl, method,
                headers, body,
                tags);
        // Each rewritten URL is logged before the request is sent.
        Logger2.log(this, "New encoded url: " + encodedRequest.url());

        return chain.proceed(encodedRequest);
    }

    /**
     * Processes each char on its own and keeps the input's order, so "a.b-c" becomes "a%2Eb%2Dc"
     * and an empty string returns an empty string.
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
