package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import logs.proto.wireless.performance.mobile.TraceMetric;

public final class FlightRecord$TraceFlightMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlightRecord$TraceFlightMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Timestamp captureTimestamp_;
    public int collectionTrigger_;
    public Internal$ProtobufList trace_ = emptyProtobufList();

    static {
        FlightRecord$TraceFlightMetadata defaultInstance = new FlightRecord$TraceFlightMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlightRecord$TraceFlightMetadata.class, defaultInstance);
    }

    private FlightRecord$TraceFlightMetadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u180c\u0001\u0003\u001b", new Object[]{"bitField0_", "captureTimestamp_", "collectionTrigger_", FlightRecord$TraceFlightMetadata$CollectionTrigger$CollectionTriggerVerifier.INSTANCE, "trace_", TraceMetric.class});
            case 3:
                return new FlightRecord$TraceFlightMetadata();
            case 4:
                return new FlightRecord$TraceFlightMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FlightRecord$TraceFlightMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
