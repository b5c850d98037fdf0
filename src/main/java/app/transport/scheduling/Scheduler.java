/*
 * A contract for accepting a request for a session, together with a completion callback.
 */
package app.transport.scheduling;

import v6.g_2;

import y6.f_2;
import y6.i_2;

public interface Scheduler {
    void schedule(i_2 session, f_2 request, g_2 completion);
}
