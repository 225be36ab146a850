package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$TrendingTopicsGroup extends GeneratedMessageLite<DotsSharedGroup$TrendingTopicsGroup, DotsSharedGroup$TrendingTopicsGroup$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsSharedGroup$TrendingTopicsGroup> PARSER;
    public static final DotsSharedGroup$TrendingTopicsGroup DEFAULT_INSTANCE;
    public int bitField0_;
    public String header_ = "";
    public String subheader_ = "";

    private DotsSharedGroup$TrendingTopicsGroup() {
    }

    public final String getHeader() {
        return this.header_;
    }

    public final String getSubheader() {
        return this.subheader_;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"bitField0_", "header_", "subheader_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001", os);
            case 3:
                return new DotsSharedGroup$TrendingTopicsGroup();
            case 4:
                return new DotsSharedGroup$TrendingTopicsGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsSharedGroup$TrendingTopicsGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$TrendingTopicsGroup.class) {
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
        DotsSharedGroup$TrendingTopicsGroup trendingTopicsGroup = new DotsSharedGroup$TrendingTopicsGroup();
        DEFAULT_INSTANCE = trendingTopicsGroup;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$TrendingTopicsGroup.class, trendingTopicsGroup);
    }
}
