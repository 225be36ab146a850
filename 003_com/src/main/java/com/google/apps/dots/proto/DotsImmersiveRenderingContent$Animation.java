package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import java.util.List;

public final class DotsImmersiveRenderingContent$Animation extends GeneratedMessageLite<DotsImmersiveRenderingContent$Animation, DotsImmersiveRenderingContent$Animation$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsImmersiveRenderingContent$Animation> PARSER;
    public int bitField0_;
    public int delay_;
    public int duration_;
    public int repetitions_;
    public Internal$ProtobufList<DotsImmersiveRenderingContent$KeyFrame> keyframes_ = (Internal$ProtobufList<DotsImmersiveRenderingContent$KeyFrame>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public int property_;
    public static final DotsImmersiveRenderingContent$Animation DEFAULT_INSTANCE = new DotsImmersiveRenderingContent$Animation();

    private DotsImmersiveRenderingContent$Animation() {
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "delay_", "duration_", "repetitions_", "property_", DotsImmersiveRenderingContent$Property.internalGetVerifier(), "keyframes_", DotsImmersiveRenderingContent$KeyFrame.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0001\u0000\u0001\u000b\u0000\u0002\u000b\u0001\u0003\u0004\u0002\u0005\f\u0004\u0006\u001b", objArr);
            case 3:
                return new DotsImmersiveRenderingContent$Animation();
            case 4:
                return new DotsImmersiveRenderingContent$Animation$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsImmersiveRenderingContent$Animation> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsImmersiveRenderingContent$Animation.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DotsImmersiveRenderingContent$Animation.class, DEFAULT_INSTANCE);
    }

    public final int getDelay() {
        return this.delay_;
    }

    public final int getDuration() {
        return this.duration_;
    }

    public final int getRepetitions() {
        return this.repetitions_;
    }

    public final DotsImmersiveRenderingContent$Property getProperty() {
        DotsImmersiveRenderingContent$Property forNumber = DotsImmersiveRenderingContent$Property.forNumber(this.property_);
        return forNumber == null ? DotsImmersiveRenderingContent$Property.UNKNOWN_PROPERTY : forNumber;
    }

    public final List<DotsImmersiveRenderingContent$KeyFrame> getKeyframesList() {
        return this.keyframes_;
    }

    public final int getKeyframesCount() {
        return this.keyframes_.size();
    }
}
