/*
 * Acts both as an identity transform for byte arrays and as a factory that builds a SessionManager
 * from a SessionConfig and ClockSource read from a component container.
 */
package app.encoding;

import androidx.biometric.k_2;

import clock.ClockSource;
import components.Factory;
import sessions.SessionConfig;
import sessions.SessionManager;
import transport.Transform;

public final class BytesCodec implements Transform, Factory {
    public static final BytesCodec BYTES_TRANSFORM = new BytesCodec();
    public static final BytesCodec BYTES_FACTORY = new BytesCodec();

    @Override
    public Object transform(Object obj) {
        // Returns the same array object; input that is not a byte[] throws ClassCastException.
        return (byte[]) obj;
    }

    @Override
    public Object create(k_2 componentContainer) {
        return new SessionManager((SessionConfig) componentContainer.z(SessionConfig.class), (ClockSource) componentContainer.z(ClockSource.class));
    }
}
