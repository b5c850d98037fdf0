/*
 * Encodes ProductInfo values through ValueEncoder, with five field tags, 1 to 5, described in the
 * static block once when the class initialises. EncoderConfig registers the single INSTANCE under
 * ProductInfo.class, and that class and the cast in encode must agree.
 */
package app.encoding;

import java.util.HashMap;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class ProductEncoder implements ValueEncoder {
    /**
     * Initialised before the static block runs, since Java runs static initialisers in the order
     * they appear.
     */
    public static final ProductEncoder INSTANCE = new ProductEncoder();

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
        ProtobufTagImpl tag4 = new ProtobufTagImpl(4, EncodingStyle.DEFAULT);
        HashMap properties4 = new HashMap();
        FieldDescriptorRegistry.describe(tag4, properties4, tag4, properties4);
        ProtobufTagImpl tag5 = new ProtobufTagImpl(5, EncodingStyle.DEFAULT);
        HashMap properties5 = new HashMap();
        FieldDescriptorRegistry.describe(tag5, properties5, tag5, properties5);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both arguments arrive as Object, so only these casts enforce the types, and a mismatched
        // value raises ClassCastException.
        ProductInfo productInfo = (ProductInfo) value;
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
