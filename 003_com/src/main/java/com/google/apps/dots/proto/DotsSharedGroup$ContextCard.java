package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$ContextCard extends GeneratedMessageLite<DotsSharedGroup$ContextCard, DotsSharedGroup$ContextCard$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsSharedGroup$ContextCard> PARSER;
    public static final DotsSharedGroup$ContextCard DEFAULT_INSTANCE;
    public int bitField0_;
    public Object content_;
    public int contentCase_ = 0;
    private byte memoizedIsInitialized = 2;

    private DotsSharedGroup$ContextCard() {
    }

    public final boolean hasKnowledgeItem() {
        return this.contentCase_ == 1;
    }

    public final DotsSharedGroup$KnowledgeItem getKnowledgeItem() {
        if (this.contentCase_ == 1) {
            return (DotsSharedGroup$KnowledgeItem) this.content_;
        }
        return DotsSharedGroup$KnowledgeItem.DEFAULT_INSTANCE;
    }

    public final boolean hasPostSummary() {
        return this.contentCase_ == 2;
    }

    public final DotsShared$PostSummary getPostSummary() {
        return this.contentCase_ == 2 ? (DotsShared$PostSummary) this.content_ : DotsShared$PostSummary.DEFAULT_INSTANCE;
    }

    public final boolean hasWebPageSummary() {
        return this.contentCase_ == 3;
    }

    public final DotsShared$WebPageSummary getWebPageSummary() {
        return this.contentCase_ == 3 ? (DotsShared$WebPageSummary) this.content_ : DotsShared$WebPageSummary.DEFAULT_INSTANCE;
    }

    public final boolean hasTwitterTweet() {
        return this.contentCase_ == 4;
    }

    public final DotsTweets$TwitterTweet getTwitterTweet() {
        return this.contentCase_ == 4 ? (DotsTweets$TwitterTweet) this.content_ : DotsTweets$TwitterTweet.DEFAULT_INSTANCE;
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
                Object[] os = {"content_", "contentCase_", "bitField0_", DotsSharedGroup$KnowledgeItem.class, DotsShared$PostSummary.class, DotsShared$WebPageSummary.class, DotsTweets$TwitterTweet.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0002\u0001<\u0000\u0002\u043c\u0000\u0003\u043c\u0000\u0004<\u0000", os);
            case 3:
                return new DotsSharedGroup$ContextCard();
            case 4:
                return new DotsSharedGroup$ContextCard$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$ContextCard> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$ContextCard.class) {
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
        DotsSharedGroup$ContextCard contextCard = new DotsSharedGroup$ContextCard();
        DEFAULT_INSTANCE = contextCard;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$ContextCard.class, contextCard);
    }
}
