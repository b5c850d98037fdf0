/*
 * Sends logging requests through one of two transports, chosen by the network status value. The
 * constructor initializes LogSource and builds both transports from one factory, adding the JSON
 * one only when the destination accepts JSON. log picks the transport from the status and sends
 * the event from buildRequest, which encodes the request data as JSON for status 0 and as protobuf
 * otherwise, then wraps the bytes in a very-low-priority event.
 */
package app.encoding;

import android.content.Context;

import androidx.appcompat.widget.l_2;

import components.PendingOperation;
import destinations.TransportInternal;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import inject.Provider;
import json.JsonConfig;
import json.JsonWriter;
import requests.RequestData;
import runtime.LogSource;
import runtime.TransportFactory;
import support.JsonTransportFactory;
import transport.Encoding;
import transport.Event;
import transport.Priority;
import transport.SimpleEvent;
import transport.Transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogTransport implements LogSink {
    /**
     * Its status is read in log and again in buildRequest; it selects both the transport and the
     * wire format.
     */
    public final NetworkStatus networkStatus;
    /**
     * Stays null when the destination does not accept JSON, and log then sends nothing for status
     * 0.
     */
    public Provider jsonTransport;
    public final Provider protoTransport;

    public LogTransport(Context context, NetworkStatus networkStatus2) {
        this.networkStatus = networkStatus2;
        TransportInternal transportInternal = TransportInternal.INSTANCE;
        // LogSource must be initialized with the context before getInstance is asked for a
        // factory.
        LogSource.initialize(context);
        TransportFactory transportFactory = LogSource.getInstance().newFactory(transportInternal);
        // The JSON transport is only set up when the destination accepts JSON payloads.
        if (TransportInternal.SUPPORTED_PAYLOAD_ENCODINGS.contains(new Encoding("json"))) {
            this.jsonTransport = new PendingOperation(new JsonTransportFactory(transportFactory, 2));
        }
        // The protobuf transport is created whatever encodings the destination supports.
        this.protoTransport = new PendingOperation(new TransportProvider(transportFactory));
    }

    // Status 0 encodes the request as JSON, any other status as protobuf.
    public static Event buildRequest(NetworkStatus networkStatus2, l_2 logRequest) {
        // XOR with 1 flips the low bit, so isJson becomes true only for status 0: 0^1 is 1, while
        // 1^1 is 0 and 2^1 is 3.
        int status = networkStatus2.getStatus();
        ((LogBuilder) logRequest.b).isJson = 1 == (status ^ 1);
        LogBuilder baseProtoData = (LogBuilder) logRequest.b;
        // The flag is cleared and the builder wrapped into the request data before either encoder
        // runs, so both formats encode data that already holds it.
        baseProtoData.flag = Boolean.FALSE;
        ((RequestData) logRequest.a).wrapper = new RequestWrapper(baseProtoData);
        byte[] bytes;
        try {
            LogSetup.init();
            if (status == 0) {
                RequestData requestData = (RequestData) logRequest.a;
                ConditionsBindingBase jSONObject = new ConditionsBindingBase(requestData);
                JsonConfig dataEncoderConfig = new JsonConfig();
                ((EncoderConfig) EncoderConfig.INSTANCE).configure(dataEncoderConfig);
                dataEncoderConfig.ignoreNullValues = true;
                StringWriter writer = new StringWriter();
                try {
                    JsonWriter jsonWriter = new JsonWriter(writer, dataEncoderConfig.objectEncoders, dataEncoderConfig.valueEncoders, dataEncoderConfig.fallbackEncoder, dataEncoderConfig.ignoreNullValues);
                    jsonWriter.add(jSONObject, false);
                    jsonWriter.unnest();
                    jsonWriter.output.flush();
                } catch (IOException e) {
                }
                // getBytes with a charset name can throw UnsupportedEncodingException, which the
                // outer catch turns into UnsupportedOperationException.
                bytes = writer.toString().getBytes("utf-8");
            } else {
                RequestData requestData2 = (RequestData) logRequest.a;
                ConditionsBindingBase proto2Encodable = new ConditionsBindingBase(requestData2);
                MetadataCollector objectEncoderConfig = new MetadataCollector();
                ((EncoderConfig) EncoderConfig.INSTANCE).configure(objectEncoderConfig);
                // The protobuf context receives copies of the configured encoder maps, not the
                // config's own maps.
                HashMap map = new HashMap<>(objectEncoderConfig.objectEncoders);
                HashMap map2 = new HashMap<>(objectEncoderConfig.valueEncoders);
                ObjectEncoder objectEncoder = objectEncoderConfig.fallbackEncoder;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    EmployeeService protobufDataEncoderContext = new EmployeeService(byteArrayOutputStream, map, map2, objectEncoder);
                    Encoder objectEncoder2 = (ObjectEncoder) map.get(ConditionsBindingBase.class);
                    // With no encoder registered for ConditionsBindingBase, encoding stops with an
                    // EncodingException naming that class.
                    if (objectEncoder2 == null) {
                        throw new EncodingException("No encoder for " + ConditionsBindingBase.class);
                    }
                    objectEncoder2.encode(proto2Encodable, protobufDataEncoderContext);
                } catch (IOException e3) {
                }
                bytes = byteArrayOutputStream.toByteArray();
            }
        } catch (UnsupportedEncodingException e5) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e5);
        }
        // The event has null as its first argument, plus the encoded bytes at Priority.VERY_LOW.
        return new SimpleEvent<>(null, bytes, Priority.VERY_LOW);
    }

    @Override
    public final void log(l_2 logRequest) {
        Provider provider;
        // Any nonzero status goes to the protobuf transport, matching the protobuf bytes
        // buildRequest produces for that status.
        if (this.networkStatus.getStatus() != 0) {
            provider = this.protoTransport;
        } else {
            Provider provider2 = this.jsonTransport;
            if (provider2 == null) {
                // Status 0 without a JSON transport returns before any request is built or sent.
                return;
            }
            provider = provider2;
        }
        ((Transport) provider.get()).send(buildRequest(this.networkStatus, logRequest));
    }
}
