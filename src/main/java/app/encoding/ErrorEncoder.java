/*
 * Encodes TextViewBaseBinding values for the encoders library and describes six field tags, 1
 * through 6, once when the class initialises. EncoderConfig registers INSTANCE under
 * TextViewBaseBinding.class rather than under an error class, because encode casts its value to
 * TextViewBaseBinding.
 */
package app.encoding;

import java.util.HashMap;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

public final class ErrorEncoder implements ValueEncoder {
    /**
     * Created before the static block runs, as static initialisers run in textual order, so
     * INSTANCE already exists when the first tag is described.
     */
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    // one field descriptor per protobuf tag
    static {
        // Tags run 1 to 6 in order, each with the DEFAULT style and its own new empty HashMap. The
        // same tag and map are passed as both argument pairs of describe.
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
    }

    @Override
    public final void encode(Object value, Object context) {
        TextViewBaseBinding textViewBaseBinding = (TextViewBaseBinding) value;
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        throw null;
    }
}
