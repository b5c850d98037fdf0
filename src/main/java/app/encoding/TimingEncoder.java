/*
 * Encodes TimingInfo values with a single field tag, 1, described once when the class initialises.
 * EncoderConfig registers INSTANCE for TimingInfo.class.
 */
package app.encoding;

import java.util.HashMap;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class TimingEncoder implements ValueEncoder {
    public static final TimingEncoder INSTANCE = new TimingEncoder();

    // one field descriptor per protobuf tag
    static {
        ProtobufTagImpl tag1 = new ProtobufTagImpl(1, EncodingStyle.DEFAULT);
        HashMap properties1 = new HashMap();
        FieldDescriptorRegistry.describe(tag1, properties1, tag1, properties1);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value that is not a TimingInfo fails on this cast with ClassCastException.
        TimingInfo timingInfo = (TimingInfo) value;
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
