package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsImmersiveRenderingContent$TiltPan extends GeneratedMessageLite<DotsImmersiveRenderingContent$TiltPan, DotsImmersiveRenderingContent$TiltPan$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsImmersiveRenderingContent$TiltPan> PARSER;
    public int bitField0_;
    public static final DotsImmersiveRenderingContent$TiltPan DEFAULT_INSTANCE = new DotsImmersiveRenderingContent$TiltPan();
    public float rangeDegrees_;

    private DotsImmersiveRenderingContent$TiltPan() {
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "rangeDegrees_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0001\u0000", objArr);
            case 3:
                return new DotsImmersiveRenderingContent$TiltPan();
            case 4:
                return new DotsImmersiveRenderingContent$TiltPan$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsImmersiveRenderingContent$TiltPan> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsImmersiveRenderingContent$TiltPan.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DotsImmersiveRenderingContent$TiltPan.class, DEFAULT_INSTANCE);
    }

    public final float getRangeDegrees() {
        return this.rangeDegrees_;
    }
}
