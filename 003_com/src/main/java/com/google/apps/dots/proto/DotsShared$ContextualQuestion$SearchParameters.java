package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ContextualQuestion$SearchParameters extends GeneratedMessageLite<DotsShared$ContextualQuestion$SearchParameters, DotsShared$ContextualQuestion$SearchParameters$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsShared$ContextualQuestion$SearchParameters> PARSER;
    public static final DotsShared$ContextualQuestion$SearchParameters DEFAULT_INSTANCE;
    public String baseSearchUrl_ = "";
    private int bitField0_;

    static {
        DotsShared$ContextualQuestion$SearchParameters contextualQuestion$SearchParameters = new DotsShared$ContextualQuestion$SearchParameters();
        DEFAULT_INSTANCE = contextualQuestion$SearchParameters;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ContextualQuestion$SearchParameters.class, contextualQuestion$SearchParameters);
    }

    private DotsShared$ContextualQuestion$SearchParameters() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "baseSearchUrl_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objects);
            case 3:
                return new DotsShared$ContextualQuestion$SearchParameters();
            case 4:
                return new DotsShared$ContextualQuestion$SearchParameters$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsShared$ContextualQuestion$SearchParameters> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ContextualQuestion$SearchParameters.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
