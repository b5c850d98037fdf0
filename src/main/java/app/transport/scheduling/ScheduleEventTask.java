/*
 * A Runnable with two jobs, chosen by kind, which each constructor fixes. Kind 0 comes from
 * DefaultScheduler. It looks up a backend entry by the session's b() and logs a warning when the
 * lookup returns null. Otherwise it passes the request through that entry's b and hands a new
 * i2.c_2 to the guard. Exceptions in kind 0 are logged, not rethrown. Kind 1 fills a new oa_2 from
 * the sender, a version string and cached language tags, stores it in the holder, and passes the
 * holder to the sender's c.
 */
package app.transport.scheduling;

import android.content.res.Resources;

import app.data.a9_2;
import app.data.oa_2;
import app.data.pa_2;
import app.data.s0;
import app.data.sb_2;
import app.data.vb_2;
import app.data.w0_2;
import app.data.z8_2;

import java.util.Locale;
import java.util.Objects;

import v6.g_2;

import y6.f_2;
import y6.i_2;

import z6.m_2;

public final class ScheduleEventTask implements Runnable {
    // 0: schedules a transport event, 1: builds and sends a log event
    public final int kind;
    /**
     * The four generic slots hold different values for each kind. run casts them back in the same
     * roles the matching constructor assigned.
     */
    public final Object owner;
    public final Object subject;
    public final Object extra;
    public final Object payload;

    /**
     * For kind 1, the status goes into subject and the string into extra. run later stores them on
     * the pending request and in builder.c.
     */
    public ScheduleEventTask(sb_2 sender, vb_2 holder, z8_2 status, String str) {
        this.kind = 1;
        this.owner = sender;
        this.payload = holder;
        this.subject = status;
        this.extra = str;
    }

    public ScheduleEventTask(DefaultScheduler defaultScheduler, i_2 session, g_2 callback, f_2 request) {
        this.kind = 0;
        this.owner = defaultScheduler;
        this.subject = session;
        this.extra = callback;
        this.payload = request;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultScheduler defaultScheduler = (DefaultScheduler) this.owner;
                i_2 session = (i_2) this.subject;
                g_2 callback = (g_2) this.extra;
                f_2 request = (f_2) this.payload;
                try {
                    m_2 transportBackend = defaultScheduler.backend.a(session.b());
                    // A null lookup logs "Transport backend '%s' is not registered", filled in
                    // with the session's b() value.
                    if (transportBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered", session.b());
                        DefaultScheduler.logger.warning(format);
                        new IllegalArgumentException(format);
                    } else {
                        // The request returned by the backend's b, not the original request, is
                        // what goes to the guard.
                        f_2 decorated = transportBackend.b(request);
                        defaultScheduler.guard.a(new i2.c_2(defaultScheduler, session, decorated));
                    }
                    Objects.requireNonNull(callback);
                } catch (Exception e3) {
                    // An exception from the lookup, the transformation or the guard call ends here
                    // as a warning. None of these exceptions leave run.
                    DefaultScheduler.logger.warning("Error scheduling event " + e3.getMessage());
                    Objects.requireNonNull(callback);
                }
                return;
            default:
                sb_2 eventSender = (sb_2) this.owner;
                vb_2 requestHolder = (vb_2) this.payload;
                z8_2 status = (z8_2) this.subject;
                String str = (String) this.extra;
                Objects.requireNonNull(eventSender);
                a9_2 pendingRequest = requestHolder.a;
                // The status is set on the pending request before the builder is made.
                pendingRequest.b = status;
                pa_2 config = (pa_2) pendingRequest.a;
                String str2;
                // The version falls back to "NA" when there is no config or its d is null or
                // empty. For example, d = "" gives "NA".
                if (config != null) {
                    String version = config.d;
                    if (version != null && !version.isEmpty()) {
                        str2 = config.d;
                        Objects.requireNonNull(str2, "null reference");
                    } else {
                        str2 = "NA";
                    }
                } else {
                    str2 = "NA";
                }
                oa_2 builder = new oa_2();
                builder.a = eventSender.a;
                builder.b = eventSender.b;
                w0_2 languageTags;
                // Locking on sb_2.class means the tag list is built only while sb_2.k is null.
                // Later runs from any sender reuse the cached list.
                synchronized (sb_2.class) {
                    languageTags = sb_2.k;
                    if (languageTags == null) {
                        // Tags come from the system configuration's locales in their listed order,
                        // each turned into a BCP 47 tag by toLanguageTag.
                        c1.f_2 locales = c1.c_2.a(Resources.getSystem().getConfiguration());
                        s0 tagsBuilder = new s0();
                        for (int index = 0; index < locales.a.size(); index++) {
                            Locale locale = locales.b(index);
                            tagsBuilder.c(locale.toLanguageTag());
                        }
                        languageTags = tagsBuilder.f();
                        sb_2.k = languageTags;
                    }
                }
                builder.e = languageTags;
                builder.h = Boolean.TRUE;
                builder.d = str2;
                builder.c = str;
                // builder.f takes f's value when f.j() is true, and otherwise falls back to d.a().
                builder.f = eventSender.f.j() ? (String) eventSender.f.h() : eventSender.d.a();
                // Masking with 0x7fffffff only clears the sign bit, so builder.j stays 10.
                builder.j = Integer.valueOf(10).intValue() & 0x7fffffff;
                builder.k = eventSender.h;
                // The builder is attached to the holder before the holder goes to the sender's c,
                // so c receives a filled-in builder.
                requestHolder.b = builder;
                eventSender.c.a(requestHolder);
                return;
        }
    }
}
