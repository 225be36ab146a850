package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationLimitBehavior extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationLimitBehavior DEFAULT_INSTANCE = new NotificationLimitBehavior();
    private static volatile Parser PARSER;
    private int bitField0_;
    public int limit_;
    public int replacementStrategy_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationLimitBehavior.class, DEFAULT_INSTANCE);
    }

    private NotificationLimitBehavior() {
    }

    // Dispatches protobuf-lite runtime requests by MethodToInvoke ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new NotificationLimitBehavior();
            }
            if (ordinal == 4) {
                return new NotificationLimitBehavior$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (NotificationLimitBehavior.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        Object[] objArr = {"bitField0_", "limit_", "replacementStrategy_", ReplacementStrategy$ReplacementStrategyVerifier.INSTANCE};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u180c\u0001", objArr);
    }
}
