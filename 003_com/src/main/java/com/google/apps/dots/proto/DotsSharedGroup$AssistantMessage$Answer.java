package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import java.util.List;

public final class DotsSharedGroup$AssistantMessage$Answer extends GeneratedMessageLite<DotsSharedGroup$AssistantMessage$Answer, DotsSharedGroup$AssistantMessage$Answer$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsSharedGroup$AssistantMessage$Answer> PARSER;
    public static final DotsSharedGroup$AssistantMessage$Answer DEFAULT_INSTANCE;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;
    public String query_ = "";
    public Internal$ProtobufList<DotsSharedGroup$ContextCard> answerContent_ = (Internal$ProtobufList<DotsSharedGroup$ContextCard>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public int displayType_ = 0;
    public boolean showQuery_ = false;
    public boolean expandable_ = false;

    private DotsSharedGroup$AssistantMessage$Answer() {
    }

    public final boolean hasQuery() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getQuery() {
        return this.query_;
    }

    public final List<DotsSharedGroup$ContextCard> getAnswerContentList() {
        return this.answerContent_;
    }

    public final int getAnswerContentCount() {
        return this.answerContent_.size();
    }

    public final DotsSharedGroup$AssistantMessage$Answer$DisplayType getDisplayType() {
        DotsSharedGroup$AssistantMessage$Answer$DisplayType forNumber = DotsSharedGroup$AssistantMessage$Answer$DisplayType.forNumber(this.displayType_);
        return forNumber == null ? DotsSharedGroup$AssistantMessage$Answer$DisplayType.SINGLE_ANSWER : forNumber;
    }

    public final boolean getShowQuery() {
        return this.showQuery_;
    }

    public final boolean getExpandable() {
        return this.expandable_;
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
                Object[] os = {"bitField0_", "query_", "answerContent_", DotsSharedGroup$ContextCard.class, "displayType_", DotsSharedGroup$AssistantMessage$Answer$DisplayType.internalGetVerifier(), "showQuery_", "expandable_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0001\u0001\b\u0000\u0002\u041b\u0003\f\u0001\u0004\u0007\u0002\u0005\u0007\u0003", os);
            case 3:
                return new DotsSharedGroup$AssistantMessage$Answer();
            case 4:
                return new DotsSharedGroup$AssistantMessage$Answer$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$AssistantMessage$Answer> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$AssistantMessage$Answer.class) {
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
        DotsSharedGroup$AssistantMessage$Answer answer = new DotsSharedGroup$AssistantMessage$Answer();
        DEFAULT_INSTANCE = answer;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$AssistantMessage$Answer.class, answer);
    }
}
