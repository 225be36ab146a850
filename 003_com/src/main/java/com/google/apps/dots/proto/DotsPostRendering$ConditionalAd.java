package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$ConditionalAd extends GeneratedMessageLite<DotsPostRendering$ConditionalAd, DotsPostRendering$ConditionalAd$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$ConditionalAd> PARSER;
    public static final DotsPostRendering$ConditionalAd DEFAULT_INSTANCE = new DotsPostRendering$ConditionalAd();
    public int bitField0_;
    public DotsPostRendering$AdRule condition_;
    public DotsShared$SingleAdConfig singleAdConfig_;
    public String adId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$ConditionalAd.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$ConditionalAd() {}

    public final boolean hasCondition() {
        return (bitField0_ & 4) != 0;
    }

    public final DotsPostRendering$AdRule getCondition() {
        DotsPostRendering$AdRule condition_ = this.condition_;
        return condition_ == null ? DotsPostRendering$AdRule.DEFAULT_INSTANCE : condition_;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
            Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"bitField0_", "condition_", "adId_", "singleAdConfig_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0002\u0005\u0003\0\0\0\u0002\t\u0002\u0003\b\u0003\u0005\t\u0004",
                            objects);
                }
            case 3:
                return new DotsPostRendering$ConditionalAd();
            case 4:
                return new DotsPostRendering$ConditionalAd$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$ConditionalAd.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
