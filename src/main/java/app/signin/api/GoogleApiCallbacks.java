package app.signin.api;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Holds the deprecated callback interfaces that buildClientCompat still accepts.
 */
@Deprecated
public abstract class GoogleApiCallbacks {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface ConnectionCallbacks extends l7.c_2 {
    }

    @Deprecated
    public interface ConnectionListener extends l7.i_2 {
    }

}
