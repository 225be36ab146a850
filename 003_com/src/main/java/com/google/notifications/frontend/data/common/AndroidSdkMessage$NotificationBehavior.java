package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AndroidSdkMessage$NotificationBehavior extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AndroidSdkMessage$NotificationBehavior DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean disableRemoveOnClick_;

    static {
        AndroidSdkMessage$NotificationBehavior defaultInstance = new AndroidSdkMessage$NotificationBehavior();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AndroidSdkMessage$NotificationBehavior.class, defaultInstance);
    }

    private AndroidSdkMessage$NotificationBehavior() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"bitField0_", "disableRemoveOnClick_"});
            case 3:
                return new AndroidSdkMessage$NotificationBehavior();
            case 4:
                return new AndroidSdkMessage$NotificationBehavior$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidSdkMessage$NotificationBehavior.class) {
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
