package com.google.protos.ima;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImaLatencyMeasurement extends GeneratedMessageLite<ImaLatencyMeasurement, ImaLatencyMeasurement$Builder> implements MessageLiteOrBuilder {
    public static final ImaLatencyMeasurement DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int adsLoaderIndex_;
    public int bitField0_;
    public LatencyEvents latencyEvents_;
    public int requestIndex_;
    public int platformSpecificInfoCase_ = 0;
    public Object platformSpecificInfo_;

    private ImaLatencyMeasurement() {
        emptyIntList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0007\u000b\u0004\u0000\u0000\u0000\u0007<\u0000\b\u1004\u0001\n\u1009\u0002\u000b\u1004\u0003", new Object[]{"platformSpecificInfo_", "platformSpecificInfoCase_", "bitField0_", AndroidDeviceInfo.class, "requestIndex_", "latencyEvents_", "adsLoaderIndex_"});
            return newMessageInfo;
        }
        if (ordinal == 3) {
            return new ImaLatencyMeasurement();
        }
        if (ordinal == 4) {
            return new ImaLatencyMeasurement$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ImaLatencyMeasurement.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        ImaLatencyMeasurement imaLatencyMeasurement = new ImaLatencyMeasurement();
        DEFAULT_INSTANCE = imaLatencyMeasurement;
        GeneratedMessageLite.registerDefaultInstance(ImaLatencyMeasurement.class, imaLatencyMeasurement);
    }
}
