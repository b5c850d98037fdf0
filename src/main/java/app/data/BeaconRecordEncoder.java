/*
 * Shared ValueEncoder for BeaconRecord values, reached through INSTANCE.
 */
package app.data;

import java.util.HashMap;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import proto.ProtobufTagBuilder;

public final class BeaconRecordEncoder implements ValueEncoder
{
    public static final BeaconRecordEncoder INSTANCE = new BeaconRecordEncoder();

    @Override
    public final void encode(Object value, Object context) {
        BeaconRecord beaconRecord = (BeaconRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static
     {
        // Class initialization builds one ProtobufTag numbered 1 and passes it, with a new empty
        // HashMap, to FieldDescriptorFinisher.finish, each argument given twice; this runs once,
        // when the class is first initialized.
        ProtobufTagBuilder builder = new ProtobufTagBuilder();
        builder.tag = 1;
        ProtobufTag tag = builder.build();
        HashMap map = new HashMap<>();
        FieldDescriptorFinisher.finish(tag, map, tag, map);
    }

}
