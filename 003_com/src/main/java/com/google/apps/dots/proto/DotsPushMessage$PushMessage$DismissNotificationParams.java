package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPushMessage$PushMessage$DismissNotificationParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    private int bitField0_;
    public String notificationId_ = "";
    public static final DotsPushMessage$PushMessage$DismissNotificationParams DEFAULT_INSTANCE = new DotsPushMessage$PushMessage$DismissNotificationParams();

    // Dispatches the generated-message operations by MethodToInvoke ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"bitField0_", "notificationId_"});
            case 3:
                return new DotsPushMessage$PushMessage$DismissNotificationParams();
            case 4:
                return new DotsPushMessage$PushMessage$DismissNotificationParams$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsPushMessage$PushMessage$DismissNotificationParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPushMessage$PushMessage$DismissNotificationParams.class, DEFAULT_INSTANCE);
    }

    private DotsPushMessage$PushMessage$DismissNotificationParams() {
    }
}
