package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PromoProvider$OnDeviceImpressionCap extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PromoProvider$OnDeviceImpressionCap DEFAULT_INSTANCE = new PromoProvider$OnDeviceImpressionCap();
    public int bitField0_;
    public Duration defaultDuration_;
    public boolean enableAcrossApps_;
    public Internal$ProtobufList perActionDuration_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PromoProvider$OnDeviceImpressionCap.class, DEFAULT_INSTANCE);
    }

    private PromoProvider$OnDeviceImpressionCap() {
    }

    public boolean getEnableAcrossApps() {
        return enableAcrossApps_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object arg1, Object arg2) {
        int ordinal = invoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            // Parser is created lazily with double-checked locking.
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (PromoProvider$OnDeviceImpressionCap.class) {
                                    Parser parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                    return parser1;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PromoProvider$OnDeviceImpressionCap$Builder();
                }
                return new PromoProvider$OnDeviceImpressionCap();
            }
            Object[] objects = {"bitField0_", "perActionDuration_", PromoProvider$OnDeviceImpressionCap$ActionDuration.class,
                    "defaultDuration_", "enableAcrossApps_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u001b\u0002\u1009\0\u0003\u1007\u0001", objects);
        }
        return (byte) 1;
    }
}
