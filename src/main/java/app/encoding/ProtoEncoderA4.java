/*
 * Encoder for MessageTypeG7 messages; loading the class registers default-style protobuf tags 1
 * and 2 with TagMaps, each with a fresh empty HashMap, and INSTANCE is the shared encoder.
 */
package app.encoding;

import java.util.HashMap;

public final class ProtoEncoderA4 implements encoders.MessageEncoder {
    public static final ProtoEncoderA4 INSTANCE = new ProtoEncoderA4();

    // One default-encoded tag per field, each passed with its own map.
    static {
        EncodingStyle style1 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag1 = new ProtobufTagImpl(1, style1);
        HashMap map1 = new HashMap<>();
        TagMaps.register(tag1, map1, tag1, map1);
        EncodingStyle style2 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag2 = new ProtobufTagImpl(2, style2);
        HashMap map2 = new HashMap<>();
        TagMaps.register(tag2, map2, tag2, map2);
    }

    @Override
    public final void encode(Object message, Object context) {
        // A message of any other type, or a context that is not an encoders.EncoderContext, fails
        // with ClassCastException.
        MessageTypeG7 typedMessage = (MessageTypeG7) message;
        encoders.EncoderContext typedContext = (encoders.EncoderContext) context;
        throw null;
    }
}
