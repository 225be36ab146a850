package com.google.protos.privacy.context.external;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExternalPRequestContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExternalPRequestContext DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int originAssociatedProductId_;

    static {
        ExternalPRequestContext externalPRequestContext = new ExternalPRequestContext();
        DEFAULT_INSTANCE = externalPRequestContext;
        GeneratedMessageLite.registerDefaultInstance(ExternalPRequestContext.class, externalPRequestContext);
    }

    private ExternalPRequestContext() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\r\r\u0001\u0000\u0000\u0000\r\u1004\u0000", new Object[]{"bitField0_", "originAssociatedProductId_"});
            case 3:
                return new ExternalPRequestContext();
            case 4:
                return new ExternalPRequestContext$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExternalPRequestContext.class) {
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
