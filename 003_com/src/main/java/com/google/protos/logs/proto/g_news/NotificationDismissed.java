package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationDismissed extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationDismissed DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean isGrouped_;
    public NotificationInfo notificationInfo_;

    private NotificationDismissed() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the MethodToInvoke ordinal; unhandled ordinals throw.
        switch (method.ordinal()) {
            case 3:
                return new NotificationDismissed();
            case 4:
                return new NotificationDismissed$Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001", new Object[]{"bitField0_", "notificationInfo_", "isGrouped_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationDismissed.class) {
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
        NotificationDismissed notificationDismissed = new NotificationDismissed();
        DEFAULT_INSTANCE = notificationDismissed;
        GeneratedMessageLite.registerDefaultInstance(NotificationDismissed.class, notificationDismissed);
    }
}
