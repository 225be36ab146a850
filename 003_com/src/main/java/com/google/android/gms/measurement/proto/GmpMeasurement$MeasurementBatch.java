package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpMeasurement$MeasurementBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GmpMeasurement$MeasurementBatch DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Internal$ProtobufList bundles_ = emptyProtobufList();
    public String sgtmJoinId_ = "";
    public String uploadSubdomain_ = "";

    static {
        GmpMeasurement$MeasurementBatch defaultInstance = new GmpMeasurement$MeasurementBatch();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GmpMeasurement$MeasurementBatch.class, defaultInstance);
    }

    private GmpMeasurement$MeasurementBatch() {
    }

    public final void ensureBundlesIsMutable() {
        Internal$ProtobufList protobufList = bundles_;
        if (!protobufList.isModifiable()) {
            bundles_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object o, Object o2) {
        switch (method.ordinal()) {
            case 3:
                return new GmpMeasurement$MeasurementBatch();
            case 4:
                return new GmpMeasurement$MeasurementBatch$Builder();
            case 2:
                Object[] objects = {"bitField0_", "bundles_", GmpMeasurement$MeasurementBundle.class, "sgtmJoinId_", "uploadSubdomain_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\b\u0003\0\u0001\0\u0001\u001b\u0007\u1008\0\b\u1008\u0001", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GmpMeasurement$MeasurementBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
