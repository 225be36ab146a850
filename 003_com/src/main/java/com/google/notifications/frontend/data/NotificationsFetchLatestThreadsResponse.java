package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.EncryptedFrontendNotificationThread;
import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsFetchLatestThreadsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationsFetchLatestThreadsResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public long pagingVersion_;
    public long syncVersion_;
    public Internal$ProtobufList notificationThread_ = emptyProtobufList();
    public Internal$ProtobufList encryptedNotificationThread_ = emptyProtobufList();

    private NotificationsFetchLatestThreadsResponse() {
    }

    public final java.util.List<FrontendNotificationThread> getNotificationThreadList() {
        return this.notificationThread_;
    }

    public final java.util.List<EncryptedFrontendNotificationThread> getEncryptedNotificationThreadList() {
        return this.encryptedNotificationThread_;
    }

    public final long getPagingVersion() {
        return this.pagingVersion_;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object otherArgument) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0004\t\u0004\0\u0002\0\u0004\u1002\u0001\u0005\u1002\u0002\u0007\u001b\t\u001b", new Object[]{"bitField0_", "pagingVersion_", "syncVersion_", "notificationThread_", FrontendNotificationThread.class, "encryptedNotificationThread_", EncryptedFrontendNotificationThread.class});
            case 3:
                return new NotificationsFetchLatestThreadsResponse();
            case 4:
                return new NotificationsFetchLatestThreadsResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsFetchLatestThreadsResponse.class) {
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
        NotificationsFetchLatestThreadsResponse notificationsFetchLatestThreadsResponse = new NotificationsFetchLatestThreadsResponse();
        DEFAULT_INSTANCE = notificationsFetchLatestThreadsResponse;
        GeneratedMessageLite.registerDefaultInstance(NotificationsFetchLatestThreadsResponse.class, notificationsFetchLatestThreadsResponse);
    }
}
