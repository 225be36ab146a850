package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

public final class FlightRecord$Metadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlightRecord$Metadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Object metadata_;
    public int metadataCase_ = 0;

    static {
        FlightRecord$Metadata defaultInstance = new FlightRecord$Metadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlightRecord$Metadata.class, defaultInstance);
    }

    private FlightRecord$Metadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000", new Object[]{"metadata_", "metadataCase_", ExtensionMetric$MetricExtension.class, FlightRecord$ProcessStats.class, FlightRecord$TraceFlightMetadata.class, FlightRecord$VersionMetadata.class});
            case 3:
                return new FlightRecord$Metadata();
            case 4:
                return new FlightRecord$Metadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FlightRecord$Metadata.class) {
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
