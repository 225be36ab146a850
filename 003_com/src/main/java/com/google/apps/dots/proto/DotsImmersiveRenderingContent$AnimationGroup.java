package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import java.util.List;

public final class DotsImmersiveRenderingContent$AnimationGroup extends GeneratedMessageLite<DotsImmersiveRenderingContent$AnimationGroup, DotsImmersiveRenderingContent$AnimationGroup$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsImmersiveRenderingContent$AnimationGroup> PARSER;
    public Internal$ProtobufList<DotsImmersiveRenderingContent$AnimationGroup$Child> children_ = (Internal$ProtobufList<DotsImmersiveRenderingContent$AnimationGroup$Child>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public int bitField0_;
    public static final DotsImmersiveRenderingContent$AnimationGroup DEFAULT_INSTANCE = new DotsImmersiveRenderingContent$AnimationGroup();
    public int delay_;
    public int repetitions_;

    private DotsImmersiveRenderingContent$AnimationGroup() {
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "delay_", "repetitions_", "children_", DotsImmersiveRenderingContent$AnimationGroup$Child.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0000\u0001\u000b\u0000\u0002\u0004\u0001\u0004\u001b", objArr);
            case 3:
                return new DotsImmersiveRenderingContent$AnimationGroup();
            case 4:
                return new DotsImmersiveRenderingContent$AnimationGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsImmersiveRenderingContent$AnimationGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsImmersiveRenderingContent$AnimationGroup.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DotsImmersiveRenderingContent$AnimationGroup.class, DEFAULT_INSTANCE);
    }

    public final int getDelay() {
        return this.delay_;
    }

    public final int getRepetitions() {
        return this.repetitions_;
    }

    public final List<DotsImmersiveRenderingContent$AnimationGroup$Child> getChildrenList() {
        return this.children_;
    }

    // Oneof child: case 1 holds an Animation, case 2 a nested AnimationGroup.
}
