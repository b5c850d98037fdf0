/*
 * Encoder for MessageTypeT7 messages; loading the class registers default-style protobuf tags 1 to
 * 3 with TagMaps, each with its own empty HashMap, and INSTANCE is the shared encoder.
 */
package app.encoding;

import java.util.HashMap;

public final class ProtoEncoderB4 implements encoders.MessageEncoder {
    public static final ProtoEncoderB4 INSTANCE = new ProtoEncoderB4();

    // One default-encoded tag per field, each passed with its own map.
    static {
        EncodingStyle style1 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag1 = new ProtobufTagImpl(1, style1);
        HashMap map1 = new HashMap<>();
        // Tag and map are each passed twice; the map starts empty.
        TagMaps.register(tag1, map1, tag1, map1);
        EncodingStyle style2 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag2 = new ProtobufTagImpl(2, style2);
        HashMap map2 = new HashMap<>();
        TagMaps.register(tag2, map2, tag2, map2);
        EncodingStyle style3 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag3 = new ProtobufTagImpl(3, style3);
        HashMap map3 = new HashMap<>();
        TagMaps.register(tag3, map3, tag3, map3);
    }

    @Override
    public final void encode(Object message, Object context) {
        // Requires a MessageTypeT7 and an encoders.EncoderContext, else ClassCastException.
        MessageTypeT7 typedMessage = (MessageTypeT7) message;
        encoders.EncoderContext typedContext = (encoders.EncoderContext) context;
        throw null;
    }
}
