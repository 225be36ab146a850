package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$SourceBlacklistItem blockForEntity_;
    public String displayText_ = "";
    public boolean hideFromPreview_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity instance = new DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity.class, instance);
    }

    private DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity() {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0001\u0002\u1008\u0001\u0003\u1409\u0002\u0004\u1007\u0003", new Object[]{"bitField0_", "displayText_", "blockForEntity_", "hideFromPreview_"});
            case 3:
                return new DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity();
            case 4:
                return new DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity.class) {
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
  public DotsShared$SourceBlacklistItem getBlockForEntity() {
    return blockForEntity_ == null ? DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE : blockForEntity_;
  }

  public String getDisplayText() {
    return displayText_;
  }

  public boolean getHideFromPreview() {
    return hideFromPreview_;
  }
}
