/*
 * Remote-call argument holder. b casts the six fields back to their types, wraps the completion
 * object with four of them in an f8.g_2, copies config.b into session.o, and then calls client.B.a
 * inside a block synchronized on client.B.
 */
package app.data;

import java.util.Objects;

/** Holds the arguments of a remote call; the fields are untyped because other classes read them as other types. */
public final class PendingRequest implements l7.l_2 {
    public Object config;
    public Object helper;
    public Object delegate;
    public Object listener;
    public Object session;
    public Object callback;

    /**
     * Leaves every field null, so b throws NullPointerException at the config check unless the
     * fields are set first.
     */
    public PendingRequest() {
    }

    public PendingRequest(final f8.a_2 config, final f8.i_2 helper, final f8.b_2 delegate, final f8.h_2 listener, final y7.o_2 session, final l7.g_2 callback) {
        this.config = config;
        this.helper = helper;
        this.delegate = delegate;
        this.listener = listener;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void b(final Object o, final Object o2) {
        final f8.a_2 config = (f8.a_2) this.config;
        final f8.i_2 helper = (f8.i_2) this.helper;
        final f8.b_2 delegate = (f8.b_2) this.delegate;
        final f8.h_2 listener = (f8.h_2) this.listener;
        final y7.o_2 session = (y7.o_2) this.session;
        final l7.g_2 callback = (l7.g_2) this.callback;
        final y7.n_2 client = (y7.n_2)o;
        l8.j_2 completion = (l8.j_2)o2;
        // Casting null succeeds, so this is the line that turns a missing config into
        // NullPointerException, before session or client are touched.
        Objects.requireNonNull(config);
        final f8.g_2 g;
        g = new f8.g_2(completion, new m0.c_2(config, helper, delegate, listener));
        // Written before the synchronized call, so session.o is already set when client.B.a
        // receives the session.
        session.o = config.b;
        // Locks client.B itself, so calls made through the same client.B from different threads
        // run one at a time.
        synchronized (client.B) {
            client.B.a(session, callback, g);
        }
    }
}
