/*
 * Implements Handler for RecordNine. During class initialization it makes nine register calls, one
 * per tag number from 1 through 9, each with EncodingStyle.DEFAULT. Every tag is paired with its
 * own new empty HashMap and passed to MappingUtil.register twice in the same call. The work
 * happens once, when the class is first initialized, for example on the first read of INSTANCE.
 * Adding a tag means repeating the same three steps with the next number.
 */
package app.encoding;

import app.encoder.Context;
import app.encoder.Handler;
import java.util.HashMap;

/**
 * Handler for {@link RecordNine}: registers tags 1 to 9 with the default encoding.
 * Visiting is unsupported and always throws.
 */
public final class MappingHandlerNine implements Handler {

    /**
     * Static initializers run in textual order, so this object exists before any of the nine
     * register calls are made.
     */
    public static final MappingHandlerNine INSTANCE = new MappingHandlerNine();

    static {
        // A fresh map per tag means no two of the nine calls share a map object. Tag n is always
        // paired with properties n.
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
        ProtobufTagImpl tag8 = new ProtobufTagImpl(8, EncodingStyle.DEFAULT);
        HashMap properties8 = new HashMap<>();
        MappingUtil.register(tag8, properties8, tag8, properties8);
        ProtobufTagImpl tag9 = new ProtobufTagImpl(9, EncodingStyle.DEFAULT);
        HashMap properties9 = new HashMap<>();
        MappingUtil.register(tag9, properties9, tag9, properties9);
    }

    /**
     * The casts run first, so an argument of the wrong type fails with ClassCastException before
     * the throw. A null argument passes both casts.
     */
    @Override
    public final void visit(Object t, Object u) {
        RecordNine record = (RecordNine) t;
        Context context = (Context) u;
        throw null;
    }

}
