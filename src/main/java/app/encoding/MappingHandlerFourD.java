/*
 * Implements Handler for RecordFourE. During class initialization it builds tags 1 through 4, each
 * with EncodingStyle.DEFAULT and a fresh empty HashMap. Each pair goes to MappingUtil.register as
 * both argument pairs of one call. This runs once, on first initialization of the class, such as
 * the first read of INSTANCE.
 */
package app.encoding;

import app.encoder.Context;
import app.encoder.Handler;
import java.util.HashMap;

/**
 * Handler for {@link RecordFourE}: registers tags 1 to 4 with the default encoding.
 * Visiting is unsupported and always throws.
 */
public final class MappingHandlerFourD implements Handler {

    /**
     * Created before the register calls below, since static initializers run in textual order.
     */
    public static final MappingHandlerFourD INSTANCE = new MappingHandlerFourD();

    static {
        // Each of the four tags gets its own map object.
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
    }

    /**
     * The casts run first, so an argument of the wrong type fails with ClassCastException before
     * the throw.
     */
    @Override
    public final void visit(Object t, Object u) {
        RecordFourE record = (RecordFourE) t;
        Context context = (Context) u;
        throw null;
    }

}
