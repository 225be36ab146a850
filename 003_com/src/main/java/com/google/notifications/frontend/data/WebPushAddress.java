package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WebPushAddress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final WebPushAddress DEFAULT_INSTANCE;

    static {
        WebPushAddress webPushAddress = new WebPushAddress();
        DEFAULT_INSTANCE = webPushAddress;
        GeneratedMessageLite.registerDefaultInstance(WebPushAddress.class, webPushAddress);
    }

    private WebPushAddress() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0:
                result = (byte) 1;
                return result;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
                return result;
            case 3:
                return new WebPushAddress();
            case 4:
                return new WebPushAddress$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (WebPushAddress.class) {
                        result = PARSER;
                        if (result == null) {
                            GeneratedMessageLite$DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            result = defaultInstanceBasedParser;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }
}
