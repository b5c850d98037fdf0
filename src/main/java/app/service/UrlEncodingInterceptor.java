package app.service;

import app.data.zb_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kf.b0_2;
import kf.e0_2;
import kf.f0_2;

import logging.Logger2;

import x.k_2;

/**
 * Re-encodes every path segment and query value so that reserved characters are sent
 * percent-encoded.
 */
public final class UrlEncodingInterceptor implements kf.w_2 {
    /**
     * Reserved characters map to their percent-encoded forms. '%' is not in this table and is
     * handled separately for path segments.
     */
    public final Map<Character, String> charReplacements;

    public UrlEncodingInterceptor() {
        charReplacements = zb.b0_2.P(new yb.i_2[]{
                new yb.i_2<>(':', "%3A"),
                new yb.i_2<>('/', "%2F"),
                new yb.i_2<>('?', "%3F"),
                new yb.i_2<>('#', "%23"),
                new yb.i_2<>('[', "%5B"),
                new yb.i_2<>(']', "%5D"),
                new yb.i_2<>('@', "%40"),
                new yb.i_2<>('!', "%21"),
                new yb.i_2<>('$', "%24"),
                new yb.i_2<>('&', "%26"),
                new yb.i_2<>('\'', "%27"),
                new yb.i_2<>('(', "%28"),
                new yb.i_2<>(')', "%29"),
                new yb.i_2<>('*', "%2A"),
                new yb.i_2<>('+', "%2B"),
                new yb.i_2<>(',', "%2C"),
                new yb.i_2<>(';', "%3B"),
                new yb.i_2<>('=', "%3D"),
                new yb.i_2<>('.', "%2E"),
                new yb.i_2<>('-', "%2D"),
                new yb.i_2<>('_', "%5F"),
                new yb.i_2<>('^', "%5E"),
                new yb.i_2<>('{', "%7B"),
                new yb.i_2<>('}', "%7D")
        });
    }

    @Override
    public f0_2 intercept(kf.w_2.a_2 chain) {
        k_2.e(chain, "chain");
        b0_2 request = chain.b();
        kf.v_2 url = request.b;
        kf.v_2.a_2 urlBuilder = url.f();
        Iterator<String> segments = url.g.iterator();
        int index = 0;

        while (segments.hasNext()) {
            Object segment = segments.next();
            int nextIndex = index + 1;
            // index can only become negative if the segment count overflows int.
            if (index < 0) {
                cf.i_2.K();
                throw null;
            }
            String encodedSegment = xe.k_2.f0(encodeSpecialChars((String) segment), "%", "%25", false, 4);
            String canonicalSegment = kf.v_2.b_2.a(kf.v_2.l, encodedSegment, 0, 0,
                    " \"<>^`{}|/\\?#", true, false, false,
                    false, null, 243);

            // The segment is replaced at the same index, so the number and order of segments stay
            // the same.
            urlBuilder.f.set(index, canonicalSegment);

            // "." and ".." are not allowed as path segments
            if (urlBuilder.e(canonicalSegment) || urlBuilder.f(canonicalSegment)) {
                throw new IllegalArgumentException(i.f_2.a("unexpected path segment: ", encodedSegment).toString());
            }
            index = nextIndex;
        }

        List<String> queryNamesAndValues = url.h;
        // url.h holds names and values alternately, so the number of pairs is half its size. A
        // null list means there is no query.
        int queryCount = queryNamesAndValues != null ? queryNamesAndValues.size() / 2 : 0;

        for (int position = 0; position < queryCount; position++) {
            // Names and values are read from the original url rather than the builder, so a value
            // rewritten in an earlier pass is not encoded twice.
            List<String> namesAndValues = url.h;
            if (namesAndValues == null) {
                throw new IndexOutOfBoundsException();
            }
            Object nameObject = namesAndValues.get(position * 2);
            if (nameObject == null) {
                k_2.n();
                throw null;
            }
            String name = (String) nameObject;
            namesAndValues = url.h;
            if (namesAndValues == null) {
                throw new IndexOutOfBoundsException();
            }
            String value = namesAndValues.get((position * 2) + 1);
            // A parameter without a value is encoded as an empty string.
            if (value == null) value = "";
            String encodedValue = encodeSpecialChars(value);

            // Drop any existing parameter with the same name before adding it again
            if (urlBuilder.g != null) {
                String canonicalName = kf.v_2.b_2.a(kf.v_2.l, name, 0, 0, " \"'<>#&=", true,
                        false, true, false, null, 211);
                List<String> builderQuery = urlBuilder.g;

                if (builderQuery == null) {
                    k_2.n();
                    throw null;
                }
                oc.c_2 progression = zb_2.C(zb_2.h(builderQuery.size() - 2, 0), 2);
                int first = progression.f;
                int last = progression.g;
                int step = progression.h;

                if (step >= 0 ? first <= last : first >= last) {
                    while (true) {
                        builderQuery = urlBuilder.g;
                        if (builderQuery == null) {
                            k_2.n();
                            throw null;
                        }
                        if (k_2.a(canonicalName, builderQuery.get(first))) {
                            builderQuery = urlBuilder.g;
                            if (builderQuery == null) {
                                k_2.n();
                                throw null;
                            }
                            // The value is removed before the name, so index first still points at
                            // the pair. Removing the name first would shift the value down into
                            // first.
                            builderQuery.remove(first + 1);
                            builderQuery = urlBuilder.g;
                            if (builderQuery == null) {
                                k_2.n();
                                throw null;
                            }
                            builderQuery.remove(first);

                            builderQuery = urlBuilder.g;

                            if (builderQuery == null) {
                                k_2.n();
                                throw null;
                            }
                            // Once the last pair is gone, g becomes null, meaning no query at all,
                            // and the scan stops.
                            if (builderQuery.isEmpty()) {
                                urlBuilder.g = null;
                                break;
                            }
                        }

                        if (first != last) {
                            first += step;
                        } else break;

                    }
                }
            }

            // Only the value passes through encodeSpecialChars. The name is added as it was read.
            urlBuilder.a(name, encodedValue);
        }

        new LinkedHashMap<>();
        String method = request.c_4;
        e0_2 body = request.e;

        Map tagsCopy;
        if (request.f.isEmpty()) {
            tagsCopy = new LinkedHashMap<>();
        } else {
            Map originalTags = request.f;
            k_2.e(originalTags, "<this>");
            tagsCopy = new LinkedHashMap<>(originalTags);
        }
        kf.u_2.a_2 headersBuilder = request.d.h();

        kf.v_2 encodedUrl = urlBuilder.b();
        kf.u_2 headers = headersBuilder.c();
        byte[] emptyBytes = lf.c_2.a;
        Map tags;
        if (tagsCopy.isEmpty()) {
            tags = zb.u_2.f;
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsCopy));
            k_2.b(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }

        b0_2 encodedRequest = new b0_2(encodedUrl, method,
                headers, body,
                tags);
        // The log contains the full URL, including its query values.
        Logger2.log(this, "New encoded url: " + encodedRequest.b);

        return chain.a(encodedRequest);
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

        k_2.d(result, "sb.toString()");
        return result;
    }
}
