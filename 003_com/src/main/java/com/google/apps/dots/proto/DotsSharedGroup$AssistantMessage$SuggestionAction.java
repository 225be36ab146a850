package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$AssistantMessage$SuggestionAction extends GeneratedMessageLite<DotsSharedGroup$AssistantMessage$SuggestionAction, DotsSharedGroup$AssistantMessage$SuggestionAction$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsSharedGroup$AssistantMessage$SuggestionAction> PARSER;
    public static final DotsSharedGroup$AssistantMessage$SuggestionAction DEFAULT_INSTANCE;
    public int bitField0_;
    public DotsShared$MessageAction$Target navigationTarget_;
    private byte memoizedIsInitialized = 2;
    public String displayText_ = "";
    public String query_ = "";

    private DotsSharedGroup$AssistantMessage$SuggestionAction() {
    }

    public final boolean hasDisplayText() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getDisplayText() {
        return this.displayText_;
    }

    public final boolean hasQuery() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getQuery() {
        return this.query_;
    }

    public final boolean hasNavigationTarget() {
        return (this.bitField0_ & 4) != 0;
    }

    public final DotsShared$MessageAction$Target getNavigationTarget() {
        DotsShared$MessageAction$Target target = this.navigationTarget_;
        return target == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : target;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] os = {"bitField0_", "displayText_", "query_", "navigationTarget_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u0508\u0000\u0002\b\u0001\u0003\u0409\u0002", os);
            case 3:
                return new DotsSharedGroup$AssistantMessage$SuggestionAction();
            case 4:
                return new DotsSharedGroup$AssistantMessage$SuggestionAction$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$AssistantMessage$SuggestionAction> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$AssistantMessage$SuggestionAction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DotsSharedGroup$AssistantMessage$SuggestionAction suggestionAction = new DotsSharedGroup$AssistantMessage$SuggestionAction();
        DEFAULT_INSTANCE = suggestionAction;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$AssistantMessage$SuggestionAction.class, suggestionAction);
    }
}
