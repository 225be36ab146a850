package com.google.notifications.frontend.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EncryptionKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EncryptionKey DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        EncryptionKey encryptionKey = new EncryptionKey();
        DEFAULT_INSTANCE = encryptionKey;
        GeneratedMessageLite.registerDefaultInstance(EncryptionKey.class, encryptionKey);
    }

    private EncryptionKey() {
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
            return new EncryptionKey();
        }
        if (ordinal == 4) {
            return new EncryptionKey$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (EncryptionKey.class) {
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
