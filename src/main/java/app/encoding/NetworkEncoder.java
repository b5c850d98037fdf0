/*
 * Encodes NetworkInfo values with four field tags, 1 to 4, each described once in the static block
 * when the class initialises. EncoderConfig registers the shared INSTANCE for NetworkInfo.class.
 */
package app.encoding;

import java.util.HashMap;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class NetworkEncoder implements ValueEncoder {
    public static final NetworkEncoder INSTANCE = new NetworkEncoder();

    // one field descriptor per protobuf tag
    static {
        // Each tag has the DEFAULT style and a map of its own, and the tag and map appear as both
        // argument pairs of describe.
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
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value other than a NetworkInfo fails here with ClassCastException.
        NetworkInfo networkInfo = (NetworkInfo) value;
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
