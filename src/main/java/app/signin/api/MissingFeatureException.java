/*
 * Unchecked exception that carries the missing Feature and builds its message from that feature's
 * string form on every call.
 */
package app.signin.api;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public String getMessage() {
        return "Missing " + feature;
    }

}
