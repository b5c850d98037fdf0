/*
 * Shared ValueEncoder for OpaqueValue values, reached through INSTANCE; class initialization
 * builds six protobuf tag descriptors in one chain.
 */
package app.data;

import java.util.HashMap;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import proto.ProtobufTagBuilder;

public final class OpaqueValueEncoder implements ValueEncoder
{
    public static final OpaqueValueEncoder INSTANCE = new OpaqueValueEncoder();

    @Override
    public final void encode(Object value, Object context) {
        OpaqueValue opaqueValue = (OpaqueValue) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static
     {
        // The chain starts from a new builder given tag 1; each FieldDescriptorLinker.link call
        // takes the tag just built plus a fresh empty HashMap, each passed twice, and returns the
        // builder the next tag number is set on.
        ProtobufTagBuilder builder1 = new ProtobufTagBuilder();
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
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
        ProtobufTagBuilder builder5 = FieldDescriptorLinker.link(tag4, map4, tag4, map4);
        builder5.tag = 5;
        ProtobufTag tag5 = builder5.build();
        HashMap map5 = new HashMap<>();
        ProtobufTagBuilder builder6 = FieldDescriptorLinker.link(tag5, map5, tag5, map5);
        builder6.tag = 6;
        ProtobufTag tag6 = builder6.build();
        HashMap map6 = new HashMap<>();
        // The sixth and last tag goes to FieldDescriptorFinisher.finish rather than link, with its
        // own empty map passed twice.
        FieldDescriptorFinisher.finish(tag6, map6, tag6, map6);
    }

}
