/*
 * Encoder for MessageTypeO7 messages: its class initializer registers default-style protobuf tags
 * 1 through 10 with TagMaps, in ten four-step blocks that differ only in the number. INSTANCE is
 * the shared encoder, and encode expects a MessageTypeO7 with an encoders.EncoderContext.
 */
package app.encoding;

import java.util.HashMap;

public final class ProtoEncoderB2 implements encoders.MessageEncoder {
    /**
     * Constructed before the static block below, because static initializers run in source order;
     * the registrations are done once class initialization completes.
     */
    public static final ProtoEncoderB2 INSTANCE = new ProtoEncoderB2();

    // One default-encoded tag per field, each passed with its own map.
    static {
        // Every style is EncodingStyle.DEFAULT, so the tags differ only in number.
        EncodingStyle style1 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag1 = new ProtobufTagImpl(1, style1);
        HashMap map1 = new HashMap<>();
        // Tag and map are each passed twice; the map is new and empty when registered.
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
        TagMaps.register(tag6, map6, tag6, map6);
        EncodingStyle style7 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag7 = new ProtobufTagImpl(7, style7);
        HashMap map7 = new HashMap<>();
        TagMaps.register(tag7, map7, tag7, map7);
        EncodingStyle style8 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag8 = new ProtobufTagImpl(8, style8);
        HashMap map8 = new HashMap<>();
        TagMaps.register(tag8, map8, tag8, map8);
        EncodingStyle style9 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag9 = new ProtobufTagImpl(9, style9);
        HashMap map9 = new HashMap<>();
        TagMaps.register(tag9, map9, tag9, map9);
        EncodingStyle style10 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag10 = new ProtobufTagImpl(10, style10);
        HashMap map10 = new HashMap<>();
        // Tag 10 closes the run; tags compare by number and style, so each one here equals the
        // same-numbered DEFAULT tag of other encoders.
        TagMaps.register(tag10, map10, tag10, map10);
    }

    @Override
    public final void encode(Object message, Object context) {
        // Another message type fails with ClassCastException.
        MessageTypeO7 typedMessage = (MessageTypeO7) message;
        encoders.EncoderContext typedContext = (encoders.EncoderContext) context;
        throw null;
    }
}
