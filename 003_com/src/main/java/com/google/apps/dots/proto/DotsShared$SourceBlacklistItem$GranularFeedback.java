package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SourceBlacklistItem$GranularFeedback extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SourceBlacklistItem$GranularFeedback DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList feedbackEntity_;

    static {
        DotsShared$SourceBlacklistItem$GranularFeedback instance = new DotsShared$SourceBlacklistItem$GranularFeedback();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SourceBlacklistItem$GranularFeedback.class, instance);
    }

    private DotsShared$SourceBlacklistItem$GranularFeedback() {
        GeneratedMessageLite.emptyProtobufList();
        this.feedbackEntity_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        boolean isInitialized = true;
        switch (ordinal) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                if (arg0 == null) {
                    isInitialized = false;
                }
                this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0003\u0003\u0001\u0000\u0001\u0001\u0003\u041b", new Object[]{"feedbackEntity_", DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity.class});
            case 3:
                return new DotsShared$SourceBlacklistItem$GranularFeedback();
            case 4:
                return new DotsShared$SourceBlacklistItem$GranularFeedback$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SourceBlacklistItem$GranularFeedback.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters).
  public java.util.List<DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity> getFeedbackEntityList() {
    return feedbackEntity_;
  }

  public static DotsShared$SourceBlacklistItem$GranularFeedback getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
