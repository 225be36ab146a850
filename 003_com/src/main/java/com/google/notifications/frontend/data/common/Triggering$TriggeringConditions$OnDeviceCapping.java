package com.google.notifications.frontend.data.common;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Triggering$TriggeringConditions$OnDeviceCapping extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Triggering$TriggeringConditions$OnDeviceCapping DEFAULT_INSTANCE;
    public int bitField0_;
    public Duration capDurationWhenAckOrDismiss_;
    public Duration capDurationWhenEngaged_;
    public boolean enableAcrossApps_;
    public long onDeviceCappingKey_;

    static {
        Triggering$TriggeringConditions$OnDeviceCapping onDeviceCapping = new Triggering$TriggeringConditions$OnDeviceCapping();
        DEFAULT_INSTANCE = onDeviceCapping;
        GeneratedMessageLite.registerDefaultInstance(Triggering$TriggeringConditions$OnDeviceCapping.class, onDeviceCapping);
    }

    private Triggering$TriggeringConditions$OnDeviceCapping() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (ordinal == 6) {
                        Parser parser2 = PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        synchronized (Triggering$TriggeringConditions$OnDeviceCapping.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    throw null;
                }
                return new Triggering$TriggeringConditions$OnDeviceCapping$Builder();
            }
            return new Triggering$TriggeringConditions$OnDeviceCapping();
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1007\u0003", new Object[]{"bitField0_", "onDeviceCappingKey_", "capDurationWhenEngaged_", "capDurationWhenAckOrDismiss_", "enableAcrossApps_"});
    }
}
