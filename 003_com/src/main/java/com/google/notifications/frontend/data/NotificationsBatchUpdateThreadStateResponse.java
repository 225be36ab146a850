package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsBatchUpdateThreadStateResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationsBatchUpdateThreadStateResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        NotificationsBatchUpdateThreadStateResponse notificationsBatchUpdateThreadStateResponse = new NotificationsBatchUpdateThreadStateResponse();
        DEFAULT_INSTANCE = notificationsBatchUpdateThreadStateResponse;
        GeneratedMessageLite.registerDefaultInstance(NotificationsBatchUpdateThreadStateResponse.class, notificationsBatchUpdateThreadStateResponse);
    }

    private NotificationsBatchUpdateThreadStateResponse() {
    }

    // Generated-message operations, selected by the ordinal of the requested method.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object firstArgument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new NotificationsBatchUpdateThreadStateResponse();
            case 4:
                return new NotificationsBatchUpdateThreadStateResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsBatchUpdateThreadStateResponse.class) {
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
