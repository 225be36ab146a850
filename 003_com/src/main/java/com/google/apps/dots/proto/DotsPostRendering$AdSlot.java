package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$AdSlot extends GeneratedMessageLite<DotsPostRendering$AdSlot, DotsPostRendering$AdSlot$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$AdSlot> PARSER;
    public static final DotsPostRendering$AdSlot DEFAULT_INSTANCE = new DotsPostRendering$AdSlot();
    public int bitField0_;
    public DotsPostRendering$AdSpace googleSoldAdSpace_;
    public int googleSoldInventorySharePercent_;
    public DotsPostRendering$AdSpace publisherSoldAdSpace_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$AdSlot.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$AdSlot() {}

    public final DotsPostRendering$AdSpace getGoogleSoldAdSpace() {
        DotsPostRendering$AdSpace googleSoldAdSpace_ = this.googleSoldAdSpace_;
        return googleSoldAdSpace_ == null ? DotsPostRendering$AdSpace.DEFAULT_INSTANCE : googleSoldAdSpace_;
    }

    public final DotsPostRendering$AdSpace getPublisherSoldAdSpace() {
        DotsPostRendering$AdSpace publisherSoldAdSpace_ = this.publisherSoldAdSpace_;
        return publisherSoldAdSpace_ == null ? DotsPostRendering$AdSpace.DEFAULT_INSTANCE : publisherSoldAdSpace_;
    }

    public final int getGoogleSoldInventorySharePercent() {
        return googleSoldInventorySharePercent_;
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
                    Object[] objects = {"bitField0_", "googleSoldAdSpace_", "publisherSoldAdSpace_",
                            "googleSoldInventorySharePercent_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\t\0\u0002\t\u0001\u0003\u0004\u0002",
                            objects);
                }
            case 3:
                return new DotsPostRendering$AdSlot();
            case 4:
                return new DotsPostRendering$AdSlot$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$AdSlot.class) {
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
