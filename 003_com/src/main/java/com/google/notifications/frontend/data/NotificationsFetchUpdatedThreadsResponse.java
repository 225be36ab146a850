package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

@Deprecated
public final class NotificationsFetchUpdatedThreadsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationsFetchUpdatedThreadsResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long syncVersion_;
    public Internal$ProtobufList notificationThread_ = emptyProtobufList();

    private NotificationsFetchUpdatedThreadsResponse() {
    }

    public static NotificationsFetchUpdatedThreadsResponse$Builder newBuilder() {
        return (NotificationsFetchUpdatedThreadsResponse$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final long getSyncVersion() {
        return this.syncVersion_;
    }

    public final java.util.List<FrontendNotificationThread> getNotificationThreadList() {
        return this.notificationThread_;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object otherArgument) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0004\u0005\u0002\0\u0001\0\u0004\u1002\0\u0005\u001b", new Object[]{"bitField0_", "syncVersion_", "notificationThread_", FrontendNotificationThread.class});
            case 3:
                return new NotificationsFetchUpdatedThreadsResponse();
            case 4:
                return new NotificationsFetchUpdatedThreadsResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsFetchUpdatedThreadsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        NotificationsFetchUpdatedThreadsResponse notificationsFetchUpdatedThreadsResponse = new NotificationsFetchUpdatedThreadsResponse();
        DEFAULT_INSTANCE = notificationsFetchUpdatedThreadsResponse;
        GeneratedMessageLite.registerDefaultInstance(NotificationsFetchUpdatedThreadsResponse.class, notificationsFetchUpdatedThreadsResponse);
    }
}
