package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationGroupDismissed extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationGroupDismissed DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList notificationInfo_ = GeneratedMessageLite.emptyProtobufList();

    private NotificationGroupDismissed() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the MethodToInvoke ordinal; unhandled ordinals throw.
        switch (method.ordinal()) {
            case 3:
                return new NotificationGroupDismissed();
            case 4:
                return new NotificationGroupDismissed$Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"notificationInfo_", NotificationInfo.class});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationGroupDismissed.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    static {
        NotificationGroupDismissed notificationGroupDismissed = new NotificationGroupDismissed();
        DEFAULT_INSTANCE = notificationGroupDismissed;
        GeneratedMessageLite.registerDefaultInstance(NotificationGroupDismissed.class, notificationGroupDismissed);
    }
}
