/*
 * Encoder for MessageTypeK5 messages; its class initializer registers default-style protobuf tags
 * 1 through 6 with TagMaps, one four-step block per number, and INSTANCE is the shared encoder.
 */
package app.encoding;

import java.util.HashMap;

public final class ProtoEncoderC2 implements encoders.MessageEncoder {
    /**
     * Created before the static block runs, since static initializers execute in source order.
     */
    public static final ProtoEncoderC2 INSTANCE = new ProtoEncoderC2();

    // One default-encoded tag per field, each passed with its own map.
    static {
        EncodingStyle style1 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag1 = new ProtobufTagImpl(1, style1);
        HashMap map1 = new HashMap<>();
        // Tag and map are passed twice each; every tag gets a fresh empty HashMap, so no two tags
        // here share a map.
        TagMaps.register(tag1, map1, tag1, map1);
        EncodingStyle style2 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag2 = new ProtobufTagImpl(2, style2);
        HashMap map2 = new HashMap<>();
        TagMaps.register(tag2, map2, tag2, map2);
        EncodingStyle style3 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag3 = new ProtobufTagImpl(3, style3);
        HashMap map3 = new HashMap<>();
        TagMaps.register(tag3, map3, tag3, map3);
        EncodingStyle style4 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag4 = new ProtobufTagImpl(4, style4);
        HashMap map4 = new HashMap<>();
        TagMaps.register(tag4, map4, tag4, map4);
        EncodingStyle style5 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag5 = new ProtobufTagImpl(5, style5);
        HashMap map5 = new HashMap<>();
        TagMaps.register(tag5, map5, tag5, map5);
        EncodingStyle style6 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag6 = new ProtobufTagImpl(6, style6);
        HashMap map6 = new HashMap<>();
        // Tag 6 is the last; tags compare by number and style, so it equals tag 6 of other
        // encoders such as ProtoEncoderC4.
        TagMaps.register(tag6, map6, tag6, map6);
    }

    @Override
    public final void encode(Object message, Object context) {
        // Requires a MessageTypeK5, else ClassCastException.
        MessageTypeK5 typedMessage = (MessageTypeK5) message;
        encoders.EncoderContext typedContext = (encoders.EncoderContext) context;
        throw null;
    }
}
