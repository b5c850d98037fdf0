/*
 * Implements Handler for RecordTwo. Class initialization builds tags 1 and 2 with
 * EncodingStyle.DEFAULT, each with its own new empty HashMap. Each pair is handed to
 * MappingUtil.register as both argument pairs of one call.
 */
package app.encoding;

import app.encoder.Context;
import app.encoder.Handler;
import java.util.HashMap;

/**
 * Handler for {@link RecordTwo}: registers tags 1 and 2 with the default encoding.
 * Visiting is unsupported and always throws.
 */
public final class MappingHandlerTwo implements Handler {

    /**
     * Created before the two register calls, since static initializers run in textual order.
     */
    public static final MappingHandlerTwo INSTANCE = new MappingHandlerTwo();

    static {
        ProtobufTagImpl tag1 = new ProtobufTagImpl(1, EncodingStyle.DEFAULT);
        HashMap properties1 = new HashMap<>();
        MappingUtil.register(tag1, properties1, tag1, properties1);
        ProtobufTagImpl tag2 = new ProtobufTagImpl(2, EncodingStyle.DEFAULT);
        HashMap properties2 = new HashMap<>();
        MappingUtil.register(tag2, properties2, tag2, properties2);
    }

    @Override
    public final void visit(Object t, Object u) {
        // The casts run first, so an argument of the wrong type fails with ClassCastException.
        RecordTwo record = (RecordTwo) t;
        Context context = (Context) u;
        throw null;
    }

}
