/*
 * Encodes Participant values, not log-event classes, through the ValueEncoder interface, and
 * EncoderConfig registers INSTANCE under Participant.class to match the cast in encode. Seven
 * field tags, numbered 1 to 7 with the DEFAULT style, are described in the static block the first
 * time the class is initialised.
 */
package app.encoding;

import java.util.HashMap;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class LogEventEncoder implements ValueEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    // one field descriptor per protobuf tag
    static {
        // Every tag is paired with a fresh empty HashMap, and the pair is passed twice to
        // describe, so no map is shared between tags.
        ProtobufTagImpl tag1 = new ProtobufTagImpl(1, EncodingStyle.DEFAULT);
        HashMap properties1 = new HashMap();
        FieldDescriptorRegistry.describe(tag1, properties1, tag1, properties1);
        ProtobufTagImpl tag2 = new ProtobufTagImpl(2, EncodingStyle.DEFAULT);
        HashMap properties2 = new HashMap();
        FieldDescriptorRegistry.describe(tag2, properties2, tag2, properties2);
        ProtobufTagImpl tag3 = new ProtobufTagImpl(3, EncodingStyle.DEFAULT);
        HashMap properties3 = new HashMap();
        FieldDescriptorRegistry.describe(tag3, properties3, tag3, properties3);
        ProtobufTagImpl tag4 = new ProtobufTagImpl(4, EncodingStyle.DEFAULT);
        HashMap properties4 = new HashMap();
        FieldDescriptorRegistry.describe(tag4, properties4, tag4, properties4);
        ProtobufTagImpl tag5 = new ProtobufTagImpl(5, EncodingStyle.DEFAULT);
        HashMap properties5 = new HashMap();
        FieldDescriptorRegistry.describe(tag5, properties5, tag5, properties5);
        ProtobufTagImpl tag6 = new ProtobufTagImpl(6, EncodingStyle.DEFAULT);
        HashMap properties6 = new HashMap();
        FieldDescriptorRegistry.describe(tag6, properties6, tag6, properties6);
        ProtobufTagImpl tag7 = new ProtobufTagImpl(7, EncodingStyle.DEFAULT);
        HashMap properties7 = new HashMap();
        FieldDescriptorRegistry.describe(tag7, properties7, tag7, properties7);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a Participant fails on this cast with ClassCastException before the
        // context is cast.
        Participant participant = (Participant) value;
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
