package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ContextualQuestion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ContextualQuestion DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    public DotsShared$MessageAction blacklistAction_;
    private byte memoizedIsInitialized = 2;
    public String question_ = "";
    public DotsShared$ContextualQuestion$SearchParameters searchParameters_;
    public String searchPrompt_ = "";
    public Internal$ProtobufList suggestedEntitySummary_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DotsShared$ContextualQuestion dotsShared$ContextualQuestion = new DotsShared$ContextualQuestion();
        DEFAULT_INSTANCE = dotsShared$ContextualQuestion;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ContextualQuestion.class, dotsShared$ContextualQuestion);
    }

    private DotsShared$ContextualQuestion() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0006\u0005\0\u0001\u0002\u0001\u1008\0\u0002\u1008\u0001\u0004\u041b\u0005\u1009\u0003\u0006\u1409\u0002", new Object[]{"bitField0_", "question_", "searchPrompt_", "suggestedEntitySummary_", DotsShared$ContextualQuestion$SuggestedEntity.class, "searchParameters_", "blacklistAction_"});
            case 3:
                return new DotsShared$ContextualQuestion();
            case 4:
                return new DotsShared$ContextualQuestion$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ContextualQuestion.class) {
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
