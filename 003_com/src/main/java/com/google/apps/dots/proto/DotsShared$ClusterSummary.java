package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClusterSummary extends GeneratedMessageLite<DotsShared$ClusterSummary, DotsShared$ClusterSummary$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsShared$ClusterSummary> PARSER;
    public static final DotsShared$ClusterSummary DEFAULT_INSTANCE;

    static {
        DotsShared$ClusterSummary dotsShared$ClusterSummary = new DotsShared$ClusterSummary();
        DEFAULT_INSTANCE = dotsShared$ClusterSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClusterSummary.class, dotsShared$ClusterSummary);
    }

    private DotsShared$ClusterSummary() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new DotsShared$ClusterSummary();
            case 4:
                return new DotsShared$ClusterSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsShared$ClusterSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClusterSummary.class) {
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
