package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$NotificationSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$NotificationSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private DotsShared$NotificationSummary$ContentTargetSummary contentTarget_;
    private DotsShared$MessageAction dismissAction_;
    private int bitField0_;
    private DotsShared$MessageAction openAction_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$NotificationSummary dotsShared$NotificationSummary = new DotsShared$NotificationSummary();
        DEFAULT_INSTANCE = dotsShared$NotificationSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$NotificationSummary.class, dotsShared$NotificationSummary);
    }

    private DotsShared$NotificationSummary() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return memoizedIsInitialized;
        }
        if (ordinal == 1) {
            memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (DotsShared$NotificationSummary.class) {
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
                return new DotsShared$NotificationSummary$Builder();
            }
            return new DotsShared$NotificationSummary();
        } else {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0002\r\u0003\0\0\u0003\u0002\u1409\u0003\u000b\u1409\u0001\r\u1409\u0002", new Object[]{"bitField0_", "contentTarget_", "openAction_", "dismissAction_"});
        }
    }
}
