/*
 * Encodes CounterInfo values as a ValueEncoder whose three field tags, numbered 1 to 3 with the
 * DEFAULT style, are described once when the class initialises. The single INSTANCE is what
 * EncoderConfig registers under CounterInfo.class.
 */
package app.encoding;

import java.util.HashMap;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class CounterEncoder implements ValueEncoder {
    public static final CounterEncoder INSTANCE = new CounterEncoder();

    // one field descriptor per protobuf tag
    static {
        ProtobufTagImpl tag1 = new ProtobufTagImpl(1, EncodingStyle.DEFAULT);
        HashMap properties1 = new HashMap();
        FieldDescriptorRegistry.describe(tag1, properties1, tag1, properties1);
        ProtobufTagImpl tag2 = new ProtobufTagImpl(2, EncodingStyle.DEFAULT);
        HashMap properties2 = new HashMap();
        FieldDescriptorRegistry.describe(tag2, properties2, tag2, properties2);
        ProtobufTagImpl tag3 = new ProtobufTagImpl(3, EncodingStyle.DEFAULT);
        HashMap properties3 = new HashMap();
        FieldDescriptorRegistry.describe(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any type other than CounterInfo fails here with ClassCastException, so the
        // registry key must stay CounterInfo.
        CounterInfo counterInfo = (CounterInfo) value;
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
