package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsPostRendering$Layer extends GeneratedMessageLite<DotsPostRendering$Layer, DotsPostRendering$Layer$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$Layer> PARSER;
    public static final DotsPostRendering$Layer DEFAULT_INSTANCE = new DotsPostRendering$Layer();
    public int bitField0_;
    public String blockStyleId_ = "";
    public String layerStyleId_ = "";
    public Internal$ProtobufList<DotsPostRendering$BlockGroup> blockGroups_ = (Internal$ProtobufList<DotsPostRendering$BlockGroup>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$Layer.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$Layer() {}

    public final boolean hasBlockStyleId() {
        return (bitField0_ & 2) != 0;
    }

    public final String getBlockStyleId() {
        return blockStyleId_;
    }

    public final boolean hasLayerStyleId() {
        return (bitField0_ & 4) != 0;
    }

    public final String getLayerStyleId() {
        return layerStyleId_;
    }

    public final java.util.List<DotsPostRendering$BlockGroup> getBlockGroupsList() {
        return blockGroups_;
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
                    Object[] objects = {"bitField0_", "blockStyleId_", "layerStyleId_", "blockGroups_", DotsPostRendering$BlockGroup.class};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0002\u0004\u0003\0\u0001\0\u0002\b\u0001\u0003\b\u0002\u0004\u001b",
                            objects);
                }
            case 3:
                return new DotsPostRendering$Layer();
            case 4:
                return new DotsPostRendering$Layer$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$Layer.class) {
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
