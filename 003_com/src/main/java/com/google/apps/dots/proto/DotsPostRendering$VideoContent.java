package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$VideoContent extends GeneratedMessageLite<DotsPostRendering$VideoContent, DotsPostRendering$VideoContent$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$VideoContent> PARSER;
    public static final DotsPostRendering$VideoContent DEFAULT_INSTANCE = new DotsPostRendering$VideoContent();
    public int bitField0_;
    public DotsPostRenderingCommon$Video video_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$VideoContent.class, DEFAULT_INSTANCE);
    }

    public final DotsPostRenderingCommon$Video getVideo() {
        DotsPostRenderingCommon$Video video_ = this.video_;
        return video_ == null ? DotsPostRenderingCommon$Video.DEFAULT_INSTANCE : video_;
    }

    private DotsPostRendering$VideoContent() {}

    public final boolean hasVideo() {
        return (bitField0_ & 1) != 0;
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
                    Object[] objects = {"bitField0_", "video_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\t\0", objects);
                }
            case 3:
                return new DotsPostRendering$VideoContent();
            case 4:
                return new DotsPostRendering$VideoContent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$VideoContent.class) {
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
