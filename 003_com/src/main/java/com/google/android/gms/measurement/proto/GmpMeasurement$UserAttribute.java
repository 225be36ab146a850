package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpMeasurement$UserAttribute extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public String name_ = "";
    public long setTimestampMillis_;
    public String stringValue_ = "";
    public long intValue_;
    public float floatValue_;
    public double doubleValue_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GmpMeasurement$UserAttribute();
            case NEW_BUILDER:
                return new GmpMeasurement$UserAttribute$Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1002\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u1001\u0004\u0006\u1000\u0005",
                    new Object[]{"bitField0_", "setTimestampMillis_", "name_", "stringValue_", "intValue_", "floatValue_", "doubleValue_"}
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GmpMeasurement$UserAttribute.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
        }
        throw null;
    }

    private GmpMeasurement$UserAttribute() {
    }

    public static final GmpMeasurement$UserAttribute DEFAULT_INSTANCE = new GmpMeasurement$UserAttribute();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(GmpMeasurement$UserAttribute.class, DEFAULT_INSTANCE);
    }
}
