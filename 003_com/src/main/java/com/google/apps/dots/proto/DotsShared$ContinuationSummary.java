package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ContinuationSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ContinuationSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public String continuationUri_ = "";
    public String tokenName_ = "";
    public String tokenValue_ = "";

    static {
        DotsShared$ContinuationSummary dotsShared$ContinuationSummary = new DotsShared$ContinuationSummary();
        DEFAULT_INSTANCE = dotsShared$ContinuationSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ContinuationSummary.class, dotsShared$ContinuationSummary);
    }

    private DotsShared$ContinuationSummary() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "continuationUri_", "tokenName_", "tokenValue_"});
            case 3:
                return new DotsShared$ContinuationSummary();
            case 4:
                return new DotsShared$ContinuationSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ContinuationSummary.class) {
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
