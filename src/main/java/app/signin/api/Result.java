package app.signin.api;

import com.google.android.gms.common.api.Status;

/**
 * Implemented by results that report their outcome through a Status.
 */
public interface Result {
    /**
     * @return the {@link Status} of this result.
     */
    Status getStatus();
}
