package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsImmersiveRenderingContent$AnimationGroup$Child extends GeneratedMessageLite<DotsImmersiveRenderingContent$AnimationGroup$Child, DotsImmersiveRenderingContent$AnimationGroup$Child$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsImmersiveRenderingContent$AnimationGroup$Child> PARSER;
    public int bitField0_;
    public int childCase_ = 0;
    public Object child_;
    public static final DotsImmersiveRenderingContent$AnimationGroup$Child DEFAULT_INSTANCE = new DotsImmersiveRenderingContent$AnimationGroup$Child();

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"child_", "childCase_", "bitField0_", DotsImmersiveRenderingContent$Animation.class, DotsImmersiveRenderingContent$AnimationGroup.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objArr);
            case 3:
                return new DotsImmersiveRenderingContent$AnimationGroup$Child();
            case 4:
                return new DotsImmersiveRenderingContent$AnimationGroup$Child$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsImmersiveRenderingContent$AnimationGroup$Child> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsImmersiveRenderingContent$AnimationGroup$Child.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DotsImmersiveRenderingContent$AnimationGroup$Child.class, DEFAULT_INSTANCE);
    }

    private DotsImmersiveRenderingContent$AnimationGroup$Child() {
    }

    public final boolean hasAnimation() {
        return this.childCase_ == 1;
    }

    public final DotsImmersiveRenderingContent$Animation getAnimation() {
        if (this.childCase_ == 1) {
            return (DotsImmersiveRenderingContent$Animation) this.child_;
        }
        return DotsImmersiveRenderingContent$Animation.DEFAULT_INSTANCE;
    }

    public final boolean hasAnimationGroup() {
        return this.childCase_ == 2;
    }

    public final DotsImmersiveRenderingContent$AnimationGroup getAnimationGroup() {
        if (this.childCase_ == 2) {
            return (DotsImmersiveRenderingContent$AnimationGroup) this.child_;
        }
        return DotsImmersiveRenderingContent$AnimationGroup.DEFAULT_INSTANCE;
    }
}
