package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ShareSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$ShareSummary DEFAULT_INSTANCE;

    static {
        DotsShared$ShareSummary dotsShared$ShareSummary = new DotsShared$ShareSummary();
        DEFAULT_INSTANCE = dotsShared$ShareSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ShareSummary.class, dotsShared$ShareSummary);
    }

    private DotsShared$ShareSummary() {
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object args, Object args2) {
        Object newMessageInfo;
        // Dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
                break;
            case 3:
                return new DotsShared$ShareSummary();
            case 4:
                return new DotsShared$ShareSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ShareSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
        return newMessageInfo;
    }
}
