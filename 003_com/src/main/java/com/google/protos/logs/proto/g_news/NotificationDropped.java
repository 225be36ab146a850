package com.google.protos.logs.proto.g_news;

import com.google.apps.dots.proto.DotsConstants$ErrorType$ErrorTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationDropped extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationDropped DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int errorType_;
    public NotificationInfo notificationInfo_;

    private NotificationDropped() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the MethodToInvoke ordinal; unhandled ordinals throw.
        switch (method.ordinal()) {
            case 3:
                return new NotificationDropped();
            case 4:
                return new NotificationDropped$Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u180c\u0001", new Object[]{"bitField0_", "notificationInfo_", "errorType_", DotsConstants$ErrorType$ErrorTypeVerifier.INSTANCE});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationDropped.class) {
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
        NotificationDropped notificationDropped = new NotificationDropped();
        DEFAULT_INSTANCE = notificationDropped;
        GeneratedMessageLite.registerDefaultInstance(NotificationDropped.class, notificationDropped);
    }
}
