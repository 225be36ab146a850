package com.google.internal.api.auditrecording.external;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AuditToken extends GeneratedMessageLite<AuditToken, AuditToken$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final AuditToken DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new AuditToken();
            case 4:
                return new AuditToken$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AuditToken.class) {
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

    static {
        AuditToken auditToken = new AuditToken();
        DEFAULT_INSTANCE = auditToken;
        GeneratedMessageLite.registerDefaultInstance(AuditToken.class, auditToken);
    }

    private AuditToken() {
        ByteString byteString = ByteString.EMPTY;
    }
}
