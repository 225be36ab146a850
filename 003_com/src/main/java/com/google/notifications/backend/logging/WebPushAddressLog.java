package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WebPushAddressLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private WebPushAddressLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object firstArg, Object secondArg) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new WebPushAddressLog();
            case 4:
                return new WebPushAddressLog$Builder();
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WebPushAddressLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public static final WebPushAddressLog DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        WebPushAddressLog webPushAddressLog = new WebPushAddressLog();
        GeneratedMessageLite.registerDefaultInstance(WebPushAddressLog.class, webPushAddressLog);
        DEFAULT_INSTANCE = webPushAddressLog;
    }
}
