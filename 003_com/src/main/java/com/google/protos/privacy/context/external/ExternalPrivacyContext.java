package com.google.protos.privacy.context.external;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExternalPrivacyContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExternalPrivacyContext DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public ExternalPRequestContext prequest_;

    static {
        ExternalPrivacyContext externalPrivacyContext = new ExternalPrivacyContext();
        DEFAULT_INSTANCE = externalPrivacyContext;
        GeneratedMessageLite.registerDefaultInstance(ExternalPrivacyContext.class, externalPrivacyContext);
    }

    private ExternalPrivacyContext() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0000", new Object[]{"bitField0_", "prequest_"});
            case 3:
                return new ExternalPrivacyContext();
            case 4:
                return new ExternalPrivacyContext$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExternalPrivacyContext.class) {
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
