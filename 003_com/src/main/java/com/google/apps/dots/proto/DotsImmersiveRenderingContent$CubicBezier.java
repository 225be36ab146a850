package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsImmersiveRenderingContent$CubicBezier extends GeneratedMessageLite<DotsImmersiveRenderingContent$CubicBezier, DotsImmersiveRenderingContent$CubicBezier$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsImmersiveRenderingContent$CubicBezier> PARSER;
    public int bitField0_;
    public static final DotsImmersiveRenderingContent$CubicBezier DEFAULT_INSTANCE = new DotsImmersiveRenderingContent$CubicBezier();
    public float x1_;
    public float y1_;
    public float x2_;
    public float y2_;

    private DotsImmersiveRenderingContent$CubicBezier() {
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "x1_", "y1_", "x2_", "y2_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0000\u0002\u0001\u0001\u0003\u0001\u0002\u0004\u0001\u0003", objArr);
            case 3:
                return new DotsImmersiveRenderingContent$CubicBezier();
            case 4:
                return new DotsImmersiveRenderingContent$CubicBezier$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsImmersiveRenderingContent$CubicBezier> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsImmersiveRenderingContent$CubicBezier.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DotsImmersiveRenderingContent$CubicBezier.class, DEFAULT_INSTANCE);
    }

    public final float getX1() {
        return this.x1_;
    }

    public final float getY1() {
        return this.y1_;
    }

    public final float getX2() {
        return this.x2_;
    }

    public final float getY2() {
        return this.y2_;
    }
}
