/*
 * Shared ValueEncoder for TrackRecord values, reached through INSTANCE; class initialization
 * chains three protobuf tag descriptors, numbered 1 to 3.
 */
package app.data;

import java.util.HashMap;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import proto.ProtobufTagBuilder;

public final class TrackRecordEncoder implements ValueEncoder
{
    public static final TrackRecordEncoder INSTANCE = new TrackRecordEncoder();

    @Override
    public final void encode(Object value, Object context) {
        TrackRecord trackRecord = (TrackRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static
     {
        ProtobufTagBuilder builder1 = new ProtobufTagBuilder();
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // Each link call takes the tag just built with a fresh empty HashMap, each passed twice,
        // and returns the builder for the next tag number.
        ProtobufTagBuilder builder2 = FieldDescriptorLinker.link(tag1, map1, tag1, map1);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        ProtobufTagBuilder builder3 = FieldDescriptorLinker.link(tag2, map2, tag2, map2);
        builder3.tag = 3;
        ProtobufTag tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        // Tag 3, the last, goes to FieldDescriptorFinisher.finish rather than link.
        FieldDescriptorFinisher.finish(tag3, map3, tag3, map3);
    }

}
