package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$LatencyMonitoringConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$LatencyMonitoringConfig DEFAULT_INSTANCE = new DotsShared$LatencyMonitoringConfig();
    private int bitField0_;
    public int runsToTrackOutOfOneThousand_;
    public boolean trackAllHTTPEvents_;

    private DotsShared$LatencyMonitoringConfig() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$LatencyMonitoringConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1007\u0001", new Object[]{"bitField0_", "runsToTrackOutOfOneThousand_", "trackAllHTTPEvents_"});
            case 3:
                return new DotsShared$LatencyMonitoringConfig();
            case 4:
                return new DotsShared$LatencyMonitoringConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$LatencyMonitoringConfig.class) {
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
