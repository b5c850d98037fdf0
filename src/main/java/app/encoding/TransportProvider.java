/*
 * Provider that asks a TransportFactory for a protobuf-encoded transport whose byte-array payloads
 * pass through BytesCodec.BYTES_TRANSFORM unchanged.
 */
package app.encoding;

import inject.Provider;
import runtime.TransportFactory;
import transport.Encoding;

public final class TransportProvider implements Provider {
    public final TransportFactory transportFactory;

    @Override
    public final Object get() {
        // Each call asks the factory again rather than reusing an earlier transport.
        return transportFactory.getTransport("FIREBASE_ML_SDK", new Encoding("proto"), BytesCodec.BYTES_TRANSFORM);
    }

    public TransportProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }
}
