package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsRemoveTargetResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationsRemoveTargetResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        NotificationsRemoveTargetResponse notificationsRemoveTargetResponse = new NotificationsRemoveTargetResponse();
        DEFAULT_INSTANCE = notificationsRemoveTargetResponse;
        GeneratedMessageLite.registerDefaultInstance(NotificationsRemoveTargetResponse.class, notificationsRemoveTargetResponse);
    }

    private NotificationsRemoveTargetResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new NotificationsRemoveTargetResponse();
            }
            if (ordinal == 4) {
                return new NotificationsRemoveTargetResponse$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (NotificationsRemoveTargetResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
    }
}
