package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpMeasurement$EventParam extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GmpMeasurement$EventParam DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public double doubleValue_;
    public float floatValue_;
    public int bitField0_;
    public long intValue_;
    public String stringValue_ = "";
    public String name_ = "";
    public Internal$ProtobufList paramValue_ = emptyProtobufList();

    static {
        GmpMeasurement$EventParam defaultInstance = new GmpMeasurement$EventParam();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GmpMeasurement$EventParam.class, defaultInstance);
    }

    private GmpMeasurement$EventParam() {
    }

    public final void ensureParamValueIsMutable() {
        Internal$ProtobufList protobufList = paramValue_;
        if (!protobufList.isModifiable()) {
            paramValue_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object o, Object o2) {
        switch (method.ordinal()) {
            case 3:
                return new GmpMeasurement$EventParam();
            case 4:
                return new GmpMeasurement$EventParam$Builder();
            case 2:
                Object[] objects = {"bitField0_", "name_", "stringValue_", "intValue_", "floatValue_", "doubleValue_", "paramValue_", GmpMeasurement$EventParam.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1001\u0003\u0005\u1000\u0004\u0006\u001b", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GmpMeasurement$EventParam.class) {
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
