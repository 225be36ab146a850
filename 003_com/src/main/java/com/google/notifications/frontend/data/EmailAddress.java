package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmailAddress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmailAddress DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        EmailAddress emailAddress = new EmailAddress();
        DEFAULT_INSTANCE = emailAddress;
        GeneratedMessageLite.registerDefaultInstance(EmailAddress.class, emailAddress);
    }

    private EmailAddress() {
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
            return new EmailAddress();
        }
        if (ordinal == 4) {
            return new EmailAddress$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (EmailAddress.class) {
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
