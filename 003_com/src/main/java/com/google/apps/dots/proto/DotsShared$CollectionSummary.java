package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$CollectionSummary extends GeneratedMessageLite<DotsShared$CollectionSummary, DotsShared$CollectionSummary$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsShared$CollectionSummary> PARSER;
    public static final DotsShared$CollectionSummary DEFAULT_INSTANCE;

    static {
        DotsShared$CollectionSummary dotsShared$CollectionSummary = new DotsShared$CollectionSummary();
        DEFAULT_INSTANCE = dotsShared$CollectionSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$CollectionSummary.class, dotsShared$CollectionSummary);
    }

    private DotsShared$CollectionSummary() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new DotsShared$CollectionSummary();
            case 4:
                return new DotsShared$CollectionSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsShared$CollectionSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$CollectionSummary.class) {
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
