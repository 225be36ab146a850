package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpMeasurement$Event extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GmpMeasurement$Event DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int count_;
    public Internal$ProtobufList params_ = emptyProtobufList();
    public String name_ = "";
    public long timestampMillis_;
    public long previousTimestampMillis_;

    static {
        GmpMeasurement$Event defaultInstance = new GmpMeasurement$Event();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GmpMeasurement$Event.class, defaultInstance);
    }

    private GmpMeasurement$Event() {
    }

    public final void ensureParamsIsMutable() {
        Internal$ProtobufList protobufList = params_;
        if (!protobufList.isModifiable()) {
            params_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object o, Object o2) {
        switch (method.ordinal()) {
            case 3:
                return new GmpMeasurement$Event();
            case 4:
                return new GmpMeasurement$Event$Builder();
            case 2:
                Object[] objects = {"bitField0_", "params_", GmpMeasurement$EventParam.class, "name_", "timestampMillis_", "previousTimestampMillis_", "count_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u001b\u0002\u1008\0\u0003\u1002\u0001\u0004\u1002\u0002\u0005\u1004\u0003", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GmpMeasurement$Event.class) {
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
