/*
 * Declares deprecated interfaces that simply extend the Play services connection-callback and
 * connection-failure listener types. Api.ClientBuilder.buildClientCompat accepts these types.
 */
package app.signin.api;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class GoogleApiCallbacks {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    @Deprecated
    public interface ConnectionListener extends OnConnectionFailedListener {
    }

}
