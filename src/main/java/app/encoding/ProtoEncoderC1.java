/*
 * Encoder for MessageTypeF0 messages whose class initializer registers only default-style protobuf
 * tag 1 with TagMaps; INSTANCE is the shared encoder.
 */
package app.encoding;

import java.util.HashMap;

public final class ProtoEncoderC1 implements encoders.MessageEncoder {
    public static final ProtoEncoderC1 INSTANCE = new ProtoEncoderC1();

    // One default-encoded tag per field, each passed with its own map.
    static {
        EncodingStyle style1 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag1 = new ProtobufTagImpl(1, style1);
        HashMap map1 = new HashMap<>();
        TagMaps.register(tag1, map1, tag1, map1);
    }

    @Override
    public final void encode(Object message, Object context) {
        // Another message type fails with ClassCastException.
        MessageTypeF0 typedMessage = (MessageTypeF0) message;
        encoders.EncoderContext typedContext = (encoders.EncoderContext) context;
        throw null;
    }
}
