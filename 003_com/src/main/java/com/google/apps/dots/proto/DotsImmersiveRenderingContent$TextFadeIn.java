package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsImmersiveRenderingContent$TextFadeIn extends GeneratedMessageLite<DotsImmersiveRenderingContent$TextFadeIn, DotsImmersiveRenderingContent$TextFadeIn$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsImmersiveRenderingContent$TextFadeIn> PARSER;
    public int bitField0_;
    public static final DotsImmersiveRenderingContent$TextFadeIn DEFAULT_INSTANCE = new DotsImmersiveRenderingContent$TextFadeIn();
    public int granularity_;
    public int delay_;
    public int timePerElement_;
    public int pauseBetweenElements_;
    public int transitionTime_;

    private DotsImmersiveRenderingContent$TextFadeIn() {
    }

    // Generated protobuf-lite dispatch: initialization flag, message info, new instances, builder and parser.
    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "granularity_", DotsImmersiveRenderingContent$TextFadeIn$Granularity.internalGetVerifier(), "delay_", "timePerElement_", "pauseBetweenElements_", "transitionTime_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0000\u0002\u000b\u0001\u0003\u000b\u0002\u0004\u000b\u0003\u0005\u000b\u0004", objArr);
            case 3:
                return new DotsImmersiveRenderingContent$TextFadeIn();
            case 4:
                return new DotsImmersiveRenderingContent$TextFadeIn$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsImmersiveRenderingContent$TextFadeIn> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsImmersiveRenderingContent$TextFadeIn.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DotsImmersiveRenderingContent$TextFadeIn.class, DEFAULT_INSTANCE);
    }

    public final DotsImmersiveRenderingContent$TextFadeIn$Granularity getGranularity() {
        DotsImmersiveRenderingContent$TextFadeIn$Granularity forNumber = DotsImmersiveRenderingContent$TextFadeIn$Granularity.forNumber(this.granularity_);
        return forNumber == null ? DotsImmersiveRenderingContent$TextFadeIn$Granularity.UNKNOWN_GRANULARITY : forNumber;
    }

    public final boolean hasDelay() {
        return (this.bitField0_ & 2) != 0;
    }

    public final int getDelay() {
        return this.delay_;
    }

    public final boolean hasTimePerElement() {
        return (this.bitField0_ & 4) != 0;
    }

    public final int getTimePerElement() {
        return this.timePerElement_;
    }

    public final boolean hasPauseBetweenElements() {
        return (this.bitField0_ & 8) != 0;
    }

    public final int getPauseBetweenElements() {
        return this.pauseBetweenElements_;
    }

    public final boolean hasTransitionTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public final int getTransitionTime() {
        return this.transitionTime_;
    }
}
