package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$NotificationPreferenceOverrides extends GeneratedMessageLite<DotsShared$NotificationPreferenceOverrides, DotsShared$NotificationPreferenceOverrides$Builder> implements MessageLiteOrBuilder {
    public int bitField0_;
    public int frequencyPreference_;
    private byte memoizedIsInitialized = 2;
    public static final DotsShared$NotificationPreferenceOverrides DEFAULT_INSTANCE = new DotsShared$NotificationPreferenceOverrides();
    private static volatile Parser<DotsShared$NotificationPreferenceOverrides> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$NotificationPreferenceOverrides.class, DEFAULT_INSTANCE);
    }

    private DotsShared$NotificationPreferenceOverrides() {
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal != 4) {
            if (ordinal == 6) {
                Parser<DotsShared$NotificationPreferenceOverrides> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$NotificationPreferenceOverrides.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new DotsShared$NotificationPreferenceOverrides();
                }
                if (ordinal != 5) {
                    throw null;
                }
            } else {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0006\u0006\u0001\0\0\0\u0006\u100b\u0001", new Object[]{"bitField0_", "frequencyPreference_"});
            }
            return DEFAULT_INSTANCE;
        }
        return new DotsShared$NotificationPreferenceOverrides$Builder();
    }
}
