/*
 * Callback that receives a PerfSession through onSession.
 */
package session;

import com.google.firebase.perf.session.PerfSession;

public interface SessionListener {
    void onSession(PerfSession session);
}
