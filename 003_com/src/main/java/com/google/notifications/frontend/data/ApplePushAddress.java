package com.google.notifications.frontend.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ApplePushAddress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ApplePushAddress DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ApplePushAddress applePushAddress = new ApplePushAddress();
        DEFAULT_INSTANCE = applePushAddress;
        GeneratedMessageLite.registerDefaultInstance(ApplePushAddress.class, applePushAddress);
    }

    private ApplePushAddress() {
        ByteString byteString = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
        }
        if (ordinal == 3) {
            return new ApplePushAddress();
        }
        if (ordinal == 4) {
            return new ApplePushAddress$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ApplePushAddress.class) {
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
