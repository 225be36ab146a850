package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationChannelDisabled extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NotificationChannelDisabled DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String channelName_ = "";
    public NotificationInfo notificationInfo_;

    private NotificationChannelDisabled() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the MethodToInvoke ordinal; unhandled ordinals throw.
        switch (method.ordinal()) {
            case 3:
                return new NotificationChannelDisabled();
            case 4:
                return new NotificationChannelDisabled$Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "notificationInfo_", "channelName_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationChannelDisabled.class) {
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
        NotificationChannelDisabled notificationChannelDisabled = new NotificationChannelDisabled();
        DEFAULT_INSTANCE = notificationChannelDisabled;
        GeneratedMessageLite.registerDefaultInstance(NotificationChannelDisabled.class, notificationChannelDisabled);
    }
}
