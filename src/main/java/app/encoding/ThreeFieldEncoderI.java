/*
 * Supplies one shared ObjectEncoder for ThreeFieldMessageI values, paired with an
 * ObjectEncoderContext when encode is called; a static block prepares a protobuf tag for each of
 * three fields.
 */
package app.encoding;

import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ThreeFieldEncoderI implements ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final ThreeFieldEncoderI INSTANCE = new ThreeFieldEncoderI();

    // Sets up a protobuf tag with default encoding for each field.
    static {
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        // Tags are numbered 1, 2 and 3, each with its own fresh HashMap.
        ProtobufTagImpl tag = new ProtobufTagImpl(1, encodingStyle);
        HashMap properties = new HashMap<>();
        FieldDescriptors.create(tag, properties, tag, properties);
        EncodingStyle encodingStyle2 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag2 = new ProtobufTagImpl(2, encodingStyle2);
        HashMap properties2 = new HashMap<>();
        FieldDescriptors.create(tag2, properties2, tag2, properties2);
        EncodingStyle encodingStyle3 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag3 = new ProtobufTagImpl(3, encodingStyle3);
        HashMap properties3 = new HashMap<>();
        FieldDescriptors.create(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void encode(final Object obj, final Object obj2) {
        // A wrong argument type fails here with ClassCastException.
        final ThreeFieldMessageI listBuilder = (ThreeFieldMessageI) obj;
        final ObjectEncoderContext store = (ObjectEncoderContext) obj2;
        throw null;
    }
}
