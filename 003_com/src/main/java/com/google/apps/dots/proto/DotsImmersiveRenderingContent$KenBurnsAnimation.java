package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsImmersiveRenderingContent$KenBurnsAnimation extends GeneratedMessageLite<DotsImmersiveRenderingContent$KenBurnsAnimation, DotsImmersiveRenderingContent$KenBurnsAnimation$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsImmersiveRenderingContent$KenBurnsAnimation> PARSER;
    public int bitField0_;
    public static final DotsImmersiveRenderingContent$KenBurnsAnimation DEFAULT_INSTANCE = new DotsImmersiveRenderingContent$KenBurnsAnimation();
    public int startDuration_;
    public int duration_;
    public int panDirection_;
    public int numLoops_;
    public float startScale_;
    public float endScale_;

    private DotsImmersiveRenderingContent$KenBurnsAnimation() {
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "duration_", "panDirection_", DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection.internalGetVerifier(), "startDuration_", "numLoops_", "startScale_", "endScale_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0001\u0002\f\u0002\u0003\u000b\u0000\u0004\u0004\u0003\u0005\u0001\u0004\u0006\u0001\u0005", objArr);
            case 3:
                return new DotsImmersiveRenderingContent$KenBurnsAnimation();
            case 4:
                return new DotsImmersiveRenderingContent$KenBurnsAnimation$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsImmersiveRenderingContent$KenBurnsAnimation> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsImmersiveRenderingContent$KenBurnsAnimation.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DotsImmersiveRenderingContent$KenBurnsAnimation.class, DEFAULT_INSTANCE);
    }

    public final boolean hasStartDuration() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getStartDuration() {
        return this.startDuration_;
    }

    public final boolean hasDuration() {
        return (this.bitField0_ & 2) != 0;
    }

    public final int getDuration() {
        return this.duration_;
    }

    public final boolean hasPanDirection() {
        return (this.bitField0_ & 4) != 0;
    }

    public final DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection getPanDirection() {
        DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection forNumber = DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection.forNumber(this.panDirection_);
        return forNumber == null ? DotsImmersiveRenderingContent$KenBurnsAnimation$PanDirection.PAN_DIRECTION_X_AND_Y : forNumber;
    }

    public final boolean hasNumLoops() {
        return (this.bitField0_ & 8) != 0;
    }

    public final int getNumLoops() {
        return this.numLoops_;
    }

    public final boolean hasStartScale() {
        return (this.bitField0_ & 16) != 0;
    }

    public final float getStartScale() {
        return this.startScale_;
    }

    public final boolean hasEndScale() {
        return (this.bitField0_ & 32) != 0;
    }

    public final float getEndScale() {
        return this.endScale_;
    }
}
