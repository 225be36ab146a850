package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsUpdateAndFetchThreadsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationsUpdateAndFetchThreadsResponse DEFAULT_INSTANCE = new NotificationsUpdateAndFetchThreadsResponse();
    private static volatile Parser PARSER;
    public Internal$ProtobufList notificationThread_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationsUpdateAndFetchThreadsResponse.class, DEFAULT_INSTANCE);
    }

    private NotificationsUpdateAndFetchThreadsResponse() {
        emptyProtobufList();
    }

    public static NotificationsUpdateAndFetchThreadsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the MethodToInvoke ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"notificationThread_", FrontendNotificationThread.class});
            case 3:
                return new NotificationsUpdateAndFetchThreadsResponse();
            case 4:
                return new NotificationsUpdateAndFetchThreadsResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsUpdateAndFetchThreadsResponse.class) {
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
