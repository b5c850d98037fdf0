/*
 * Supplies one shared ObjectEncoder for OneFieldMessage values; a static block prepares a single
 * protobuf tag, and encode takes the message with an ObjectEncoderContext.
 */
package app.encoding;

import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class OneFieldEncoder implements ObjectEncoder {
    /**
     * Constructed before the static block, as static initializers run in textual order.
     */
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    // Sets up a protobuf tag with default encoding for the field.
    static {
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag = new ProtobufTagImpl(1, encodingStyle);
        HashMap properties = new HashMap<>();
        FieldDescriptors.create(tag, properties, tag, properties);
    }

    @Override
    public final void encode(final Object obj, final Object obj2) {
        // A wrong argument type fails here with ClassCastException.
        final OneFieldMessage listBuilder = (OneFieldMessage) obj;
        final ObjectEncoderContext store = (ObjectEncoderContext) obj2;
        throw null;
    }
}
