package app.service;

import com.zenrador.fismobile.model.user.UserInfo;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import jc.Reflection;
import kf.Interceptor;
import kf.Response;
import kf.b0_2;
import kf.e0_2;
import kf.u_2;
import kf.v_2;
import x.Intrinsics;

/**
 * Adds the signed-in user's PAN and participant id as request headers when user info is available.
 */
public final class AuthHeaderInterceptor implements Interceptor, dg.e_2 {
    @Override
    public Response intercept(Interceptor.Chain chain) {
        // The request is rebuilt from its parts so headers can be added while its URL, method,
        // body and tags stay the same.
        b0_2 request = chain.b();
        Intrinsics.f(request, "request");
        new LinkedHashMap<>();
        v_2 url = request.b;
        String method = request.c_4;
        e0_2 body = request.e;
        Map map = request.f.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.f);
        u_2.a_2 headersBuilder = request.d.h();
        // getUserInfo throws IllegalStateException when no user is set. The catch swallows that
        // and any other lookup failure, so the request still goes out, just without these headers.
        try {
            ParametersProvider parametersProvider = (ParametersProvider) dg.e_2.a_2.a().b.c(Reflection.a(ParametersProvider.class), null, null);
            UserInfo userInfo = parametersProvider.getUserInfo();
            String pan = userInfo.getPan();
            if (!xe.k_2.b0(pan) && request.d.b("UserInfo") == null) {
                Intrinsics.f(pan, "value");
                Objects.requireNonNull(headersBuilder);
                u_2.b_2 headersCompanion = u_2.g;
                headersCompanion.a("UserInfo");
                headersCompanion.b(pan, "UserInfo");
                headersBuilder.d("UserInfo");
                headersBuilder.b("UserInfo", pan);
            }
            String participantId = userInfo.getParticipantId();
            if (!xe.k_2.b0(participantId) && request.d.b("X-ParticipantId") == null) {
                Intrinsics.f(participantId, "value");
                Objects.requireNonNull(headersBuilder);
                u_2.b_2 headersCompanion2 = u_2.g;
                headersCompanion2.a("X-ParticipantId");
                headersCompanion2.b(participantId, "X-ParticipantId");
                headersBuilder.d("X-ParticipantId");
                headersBuilder.b("X-ParticipantId", participantId);
            }
        } catch (Throwable unused) {
        }
        // The URL is checked only after the header step, so a missing URL fails here and is not
        // hidden by the catch above.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        u_2 headers = headersBuilder.c();
        byte[] emptyBytes = lf.c_2.a;
        Map tags;
        // A non-empty tag map is copied into an unmodifiable map, so later changes to map cannot
        // reach the new request.
        if (map.isEmpty()) {
            tags = zb.u_2.f;
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            Intrinsics.b(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return chain.a(new b0_2(url, method, headers, body, tags));
    }

    /**
     * Returns the same object that intercept uses to look up the ParametersProvider.
     */
    @Override
    public dg.a_2 c() {
        return dg.e_2.a_2.a();
    }
}
