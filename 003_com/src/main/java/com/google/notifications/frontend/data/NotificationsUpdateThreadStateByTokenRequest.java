package com.google.notifications.frontend.data;

import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationsUpdateThreadStateByTokenRequest extends GeneratedMessageLite<NotificationsUpdateThreadStateByTokenRequest, NotificationsUpdateThreadStateByTokenRequest$Builder> implements MessageLiteOrBuilder {
    public static final NotificationsUpdateThreadStateByTokenRequest DEFAULT_INSTANCE = new NotificationsUpdateThreadStateByTokenRequest();
    private static volatile Parser PARSER;
    public int bitField0_;
    public String token_ = "";
    public ThreadStateUpdate threadStateUpdate_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationsUpdateThreadStateByTokenRequest.class, DEFAULT_INSTANCE);
    }

    private NotificationsUpdateThreadStateByTokenRequest() {
    }

    public static NotificationsUpdateThreadStateByTokenRequest$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the MethodToInvoke ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "token_", "threadStateUpdate_"});
            case 3:
                return new NotificationsUpdateThreadStateByTokenRequest();
            case 4:
                return new NotificationsUpdateThreadStateByTokenRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationsUpdateThreadStateByTokenRequest.class) {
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
