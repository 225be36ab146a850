package com.google.android.libraries.notifications.platform.registration.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountRepresentation$YouTubeVisitor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountRepresentation$YouTubeVisitor DEFAULT_INSTANCE = new AccountRepresentation$YouTubeVisitor();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(AccountRepresentation$YouTubeVisitor.class, DEFAULT_INSTANCE);
    }

    private AccountRepresentation$YouTubeVisitor() {
    }

    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser defaultInstanceBasedParser;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        } else if (ordinal == 3) {
            return new AccountRepresentation$YouTubeVisitor();
        } else {
            if (ordinal == 4) {
                return new AccountRepresentation$YouTubeVisitor$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser != null) {
                return parser;
            }
            synchronized (AccountRepresentation$YouTubeVisitor.class) {
                defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = defaultInstanceBasedParser;
                }
            }
            return defaultInstanceBasedParser;
        }
    }
}
