/*
 * Checked exception holding a Status. Its message is the status code, then ": ", then the status
 * message. For example, code 8 with a null message gives "8: ".
 */
package app.signin.api;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    @Deprecated
    public final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
