package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsImmersiveRenderingContent$Storyboard extends GeneratedMessageLite<DotsImmersiveRenderingContent$Storyboard, DotsImmersiveRenderingContent$Storyboard$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsImmersiveRenderingContent$Storyboard> PARSER;
    public static final DotsImmersiveRenderingContent$Storyboard DEFAULT_INSTANCE = new DotsImmersiveRenderingContent$Storyboard();
    public Object animation_;
    public int bitField0_;
    public int animationCase_ = 0;
    public String id_ = "";

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"animation_", "animationCase_", "bitField0_", "id_", DotsImmersiveRenderingContent$AnimationGroup.class, DotsImmersiveRenderingContent$KenBurnsAnimation.class, DotsImmersiveRenderingContent$TiltPan.class, DotsImmersiveRenderingContent$TextFadeIn.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\b\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000", objArr);
            case 3:
                return new DotsImmersiveRenderingContent$Storyboard();
            case 4:
                return new DotsImmersiveRenderingContent$Storyboard$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsImmersiveRenderingContent$Storyboard> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsImmersiveRenderingContent$Storyboard.class) {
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

    private DotsImmersiveRenderingContent$Storyboard() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsImmersiveRenderingContent$Storyboard.class, DEFAULT_INSTANCE);
    }

    public final String getId() {
        return this.id_;
    }

    public final boolean hasAnimationGroup() {
        return this.animationCase_ == 2;
    }

    public final DotsImmersiveRenderingContent$AnimationGroup getAnimationGroup() {
        if (this.animationCase_ == 2) {
            return (DotsImmersiveRenderingContent$AnimationGroup) this.animation_;
        }
        return DotsImmersiveRenderingContent$AnimationGroup.DEFAULT_INSTANCE;
    }

    public final boolean hasKenBurns() {
        return this.animationCase_ == 3;
    }

    public final DotsImmersiveRenderingContent$KenBurnsAnimation getKenBurns() {
        if (this.animationCase_ == 3) {
            return (DotsImmersiveRenderingContent$KenBurnsAnimation) this.animation_;
        }
        return DotsImmersiveRenderingContent$KenBurnsAnimation.DEFAULT_INSTANCE;
    }

    public final boolean hasTiltPan() {
        return this.animationCase_ == 4;
    }

    public final DotsImmersiveRenderingContent$TiltPan getTiltPan() {
        if (this.animationCase_ == 4) {
            return (DotsImmersiveRenderingContent$TiltPan) this.animation_;
        }
        return DotsImmersiveRenderingContent$TiltPan.DEFAULT_INSTANCE;
    }

    public final boolean hasTextFadeIn() {
        return this.animationCase_ == 5;
    }

    public final DotsImmersiveRenderingContent$TextFadeIn getTextFadeIn() {
        if (this.animationCase_ == 5) {
            return (DotsImmersiveRenderingContent$TextFadeIn) this.animation_;
        }
        return DotsImmersiveRenderingContent$TextFadeIn.DEFAULT_INSTANCE;
    }
}
