package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsCountInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationsCountInfo DEFAULT_INSTANCE = new NotificationsCountInfo();
    private static volatile Parser PARSER = null;
    private int bitField0_;
    public long notificationsCount_;
    public long version_;
    public Internal$ProtobufList taggedNotificationCounts_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationsCountInfo.class, DEFAULT_INSTANCE);
    }

    private NotificationsCountInfo() {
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
                return new NotificationsCountInfo();
            }
            if (ordinal == 4) {
                return new NotificationsCountInfo$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (NotificationsCountInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        Object[] objArr = {"bitField0_", "notificationsCount_", "version_", "taggedNotificationCounts_", TaggedNotificationCount.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u001b", objArr);
    }
}
