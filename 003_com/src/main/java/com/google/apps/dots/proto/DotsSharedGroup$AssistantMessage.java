package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import java.util.List;

public final class DotsSharedGroup$AssistantMessage extends GeneratedMessageLite<DotsSharedGroup$AssistantMessage, DotsSharedGroup$AssistantMessage$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsSharedGroup$AssistantMessage> PARSER;
    public static final DotsSharedGroup$AssistantMessage DEFAULT_INSTANCE;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList<DotsSharedGroup$AssistantMessage$Answer> answer_ = (Internal$ProtobufList<DotsSharedGroup$AssistantMessage$Answer>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList<DotsSharedGroup$AssistantMessage$SuggestionAction> suggestedAction_ = (Internal$ProtobufList<DotsSharedGroup$AssistantMessage$SuggestionAction>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public String preContentMessage_ = "";
    public String postContentMessage_ = "";

    private DotsSharedGroup$AssistantMessage() {
    }

    public final boolean hasPreContentMessage() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getPreContentMessage() {
        return this.preContentMessage_;
    }

    public final boolean hasPostContentMessage() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getPostContentMessage() {
        return this.postContentMessage_;
    }

    public final List<DotsSharedGroup$AssistantMessage$Answer> getAnswerList() {
        return this.answer_;
    }

    public final int getAnswerCount() {
        return this.answer_.size();
    }

    public final DotsSharedGroup$AssistantMessage$Answer getAnswer(int i) {
        return this.answer_.get(i);
    }

    public final List<DotsSharedGroup$AssistantMessage$SuggestionAction> getSuggestedActionList() {
        return this.suggestedAction_;
    }

    public final int getSuggestedActionCount() {
        return this.suggestedAction_.size();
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
                Object[] os = {"bitField0_", "preContentMessage_", "postContentMessage_", "answer_", DotsSharedGroup$AssistantMessage$Answer.class, "suggestedAction_", DotsSharedGroup$AssistantMessage$SuggestionAction.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0002\u0001\b\u0000\u0002\b\u0001\u0003\u041b\u0004\u041b", os);
            case 3:
                return new DotsSharedGroup$AssistantMessage();
            case 4:
                return new DotsSharedGroup$AssistantMessage$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$AssistantMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$AssistantMessage.class) {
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

    // Obtains the shared parser through the dynamic-method dispatch.
    public static Parser<DotsSharedGroup$AssistantMessage> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DotsSharedGroup$AssistantMessage assistantMessage = new DotsSharedGroup$AssistantMessage();
        DEFAULT_INSTANCE = assistantMessage;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$AssistantMessage.class, assistantMessage);
    }
}
