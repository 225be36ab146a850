package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsPostRendering$BlockGroup extends GeneratedMessageLite<DotsPostRendering$BlockGroup, DotsPostRendering$BlockGroup$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$BlockGroup> PARSER;
    public static final DotsPostRendering$BlockGroup DEFAULT_INSTANCE = new DotsPostRendering$BlockGroup();
    public int bitField0_;
    public String blockStyleId_ = "";
    public Internal$ProtobufList<DotsPostRendering$BlockGroupContent> contents_ = (Internal$ProtobufList<DotsPostRendering$BlockGroupContent>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$BlockGroup.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$BlockGroup() {}

    public final boolean hasBlockStyleId() {
        return (bitField0_ & 1) != 0;
    }

    public final String getBlockStyleId() {
        return blockStyleId_;
    }

    public final java.util.List<DotsPostRendering$BlockGroupContent> getContentsList() {
        return contents_;
    }

    public final int getContentsCount() {
        return contents_.size();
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
                    Object[] objects = {"bitField0_", "blockStyleId_", "contents_", DotsPostRendering$BlockGroupContent.class};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\u0001\0\u0001\b\0\u0003\u001b", objects);
                }
            case 3:
                return new DotsPostRendering$BlockGroup();
            case 4:
                return new DotsPostRendering$BlockGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$BlockGroup.class) {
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
