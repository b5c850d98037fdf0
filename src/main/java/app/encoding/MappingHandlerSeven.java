/*
 * Implements Handler for RecordSeven. During class initialization it makes seven register calls,
 * one per tag number from 1 through 7, each with EncodingStyle.DEFAULT. Every tag is paired with
 * its own new empty HashMap and passed to MappingUtil.register twice in the same call. The work
 * happens once, when the class is first initialized, for example on the first read of INSTANCE.
 */
package app.encoding;

import app.encoder.Context;
import app.encoder.Handler;
import java.util.HashMap;

/**
 * Handler for {@link RecordSeven}: registers tags 1 to 7 with the default encoding.
 * Visiting is unsupported and always throws.
 */
public final class MappingHandlerSeven implements Handler {

    /**
     * Static initializers run in textual order, so this object exists before any of the seven
     * register calls are made.
     */
    public static final MappingHandlerSeven INSTANCE = new MappingHandlerSeven();

    static {
        // A fresh map per tag means no two of the seven calls share a map object.
        ProtobufTagImpl tag1 = new ProtobufTagImpl(1, EncodingStyle.DEFAULT);
        HashMap properties1 = new HashMap<>();
        MappingUtil.register(tag1, properties1, tag1, properties1);
        ProtobufTagImpl tag2 = new ProtobufTagImpl(2, EncodingStyle.DEFAULT);
        HashMap properties2 = new HashMap<>();
        MappingUtil.register(tag2, properties2, tag2, properties2);
        ProtobufTagImpl tag3 = new ProtobufTagImpl(3, EncodingStyle.DEFAULT);
        HashMap properties3 = new HashMap<>();
        MappingUtil.register(tag3, properties3, tag3, properties3);
        ProtobufTagImpl tag4 = new ProtobufTagImpl(4, EncodingStyle.DEFAULT);
        HashMap properties4 = new HashMap<>();
        MappingUtil.register(tag4, properties4, tag4, properties4);
        ProtobufTagImpl tag5 = new ProtobufTagImpl(5, EncodingStyle.DEFAULT);
        HashMap properties5 = new HashMap<>();
        MappingUtil.register(tag5, properties5, tag5, properties5);
        ProtobufTagImpl tag6 = new ProtobufTagImpl(6, EncodingStyle.DEFAULT);
        HashMap properties6 = new HashMap<>();
        MappingUtil.register(tag6, properties6, tag6, properties6);
        ProtobufTagImpl tag7 = new ProtobufTagImpl(7, EncodingStyle.DEFAULT);
        HashMap properties7 = new HashMap<>();
        MappingUtil.register(tag7, properties7, tag7, properties7);
    }

    /**
     * The casts run first, so an argument of the wrong type fails with ClassCastException before
     * the throw. A null argument passes both casts.
     */
    @Override
    public final void visit(Object t, Object u) {
        RecordSeven record = (RecordSeven) t;
        Context context = (Context) u;
        throw null;
    }

}
