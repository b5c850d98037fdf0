/*
 * Supplies one shared ObjectEncoder for TwoFieldMessageB values; a static block prepares protobuf
 * tags for its two fields, and encode takes the message with an ObjectEncoderContext.
 */
package app.encoding;

import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class TwoFieldEncoderB implements ObjectEncoder {
    /**
     * Built before the static block, since static initializers run in textual order.
     */
    public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();

    // Sets up a protobuf tag with default encoding for each field.
    static {
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        // Tag numbers are 1 and 2, and each tag has its own new HashMap.
        ProtobufTagImpl tag = new ProtobufTagImpl(1, encodingStyle);
        HashMap properties = new HashMap<>();
        FieldDescriptors.create(tag, properties, tag, properties);
        EncodingStyle encodingStyle2 = EncodingStyle.DEFAULT;
        ProtobufTagImpl tag2 = new ProtobufTagImpl(2, encodingStyle2);
        HashMap properties2 = new HashMap<>();
        FieldDescriptors.create(tag2, properties2, tag2, properties2);
    }

    @Override
    public final void encode(final Object obj, final Object obj2) {
        final TwoFieldMessageB listBuilder = (TwoFieldMessageB) obj;
        final ObjectEncoderContext store = (ObjectEncoderContext) obj2;
        throw null;
    }
}
