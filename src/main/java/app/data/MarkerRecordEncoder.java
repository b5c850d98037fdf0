/*
 * Shared ValueEncoder for MarkerRecord values, reached through INSTANCE; its class initializer
 * chains four protobuf tag descriptors.
 */
package app.data;

import java.util.HashMap;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import proto.ProtobufTagBuilder;

public final class MarkerRecordEncoder implements ValueEncoder
{
    public static final MarkerRecordEncoder INSTANCE = new MarkerRecordEncoder();

    @Override
    public final void encode(Object value, Object context) {
        MarkerRecord markerRecord = (MarkerRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static
     {
        ProtobufTagBuilder builder1 = new ProtobufTagBuilder();
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // Each link call takes the tag just built, with a fresh empty HashMap, each passed twice,
        // and returns the builder for the next tag, so the chain numbers tags 1 through 4 in
        // order.
        ProtobufTagBuilder builder2 = FieldDescriptorLinker.link(tag1, map1, tag1, map1);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        ProtobufTagBuilder builder3 = FieldDescriptorLinker.link(tag2, map2, tag2, map2);
        builder3.tag = 3;
        ProtobufTag tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        ProtobufTagBuilder builder4 = FieldDescriptorLinker.link(tag3, map3, tag3, map3);
        builder4.tag = 4;
        ProtobufTag tag4 = builder4.build();
        HashMap map4 = new HashMap<>();
        // The last tag, 4, goes to FieldDescriptorFinisher.finish instead of link, ending the
        // chain.
        FieldDescriptorFinisher.finish(tag4, map4, tag4, map4);
    }

}
