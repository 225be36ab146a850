package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$DataUsageLimitsConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$DataUsageLimitsConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public long cellularDataLimitKB_;
    public int bitField0_;
    public long timeInBackgroundMillis_;
    public long wifiDataLimitKB_;

    static {
        DotsShared$DataUsageLimitsConfig dotsShared$DataUsageLimitsConfig = new DotsShared$DataUsageLimitsConfig();
        DEFAULT_INSTANCE = dotsShared$DataUsageLimitsConfig;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$DataUsageLimitsConfig.class, dotsShared$DataUsageLimitsConfig);
    }

    private DotsShared$DataUsageLimitsConfig() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1002\u0002", new Object[]{"bitField0_", "timeInBackgroundMillis_", "cellularDataLimitKB_", "wifiDataLimitKB_"});
            case 3:
                return new DotsShared$DataUsageLimitsConfig();
            case 4:
                return new DotsShared$DataUsageLimitsConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$DataUsageLimitsConfig.class) {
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
