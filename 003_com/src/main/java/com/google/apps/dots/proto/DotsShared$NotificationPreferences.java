package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$NotificationPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$NotificationPreferences DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int frequencyPreference_;
    public boolean globalEnable_;
    public boolean showFrequencyPreference_;
    public Internal$ProtobufList<DotsShared$NotificationPreferences$CategoryPreference> categoryPreferences_ = emptyProtobufList();

    static {
        DotsShared$NotificationPreferences dotsShared$NotificationPreferences = new DotsShared$NotificationPreferences();
        DEFAULT_INSTANCE = dotsShared$NotificationPreferences;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$NotificationPreferences.class, dotsShared$NotificationPreferences);
    }

    private DotsShared$NotificationPreferences() {
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (DotsShared$NotificationPreferences.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DotsShared$NotificationPreferences$Builder();
                }
                return new DotsShared$NotificationPreferences();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\u0001\0\u0001\u001b\u0003\u100b\0\u0004\u1007\u0001\u0005\u1007\u0002", new Object[]{"bitField0_", "categoryPreferences_", DotsShared$NotificationPreferences$CategoryPreference.class, "frequencyPreference_", "globalEnable_", "showFrequencyPreference_"});
        }
        return (byte) 1;
    }
}
