package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.FloatArrayList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$FloatList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsPostRendering$AdSpace extends GeneratedMessageLite<DotsPostRendering$AdSpace, DotsPostRendering$AdSpace$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$AdSpace> PARSER;
    public static final DotsPostRendering$AdSpace DEFAULT_INSTANCE = new DotsPostRendering$AdSpace();
    public Internal$ProtobufList<DotsPostRendering$ConditionalAd> conditionalAds_ = (Internal$ProtobufList<DotsPostRendering$ConditionalAd>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal$FloatList percent_ = FloatArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$AdSpace.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$AdSpace() {}

    public final int getConditionalAdsCount() {
        return conditionalAds_.size();
    }

    public final DotsPostRendering$ConditionalAd getConditionalAds(int index) {
        return conditionalAds_.get(index);
    }

    public final int getPercentCount() {
        return percent_.size();
    }

    public final float getPercent(int index) {
        return percent_.getFloat(index);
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
                    Object[] objects = {"conditionalAds_", DotsPostRendering$ConditionalAd.class, "percent_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u0013", objects);
                }
            case 3:
                return new DotsPostRendering$AdSpace();
            case 4:
                return new DotsPostRendering$AdSpace$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$AdSpace.class) {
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
