package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsPostRendering$SlideShow extends GeneratedMessageLite<DotsPostRendering$SlideShow, DotsPostRendering$SlideShow$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$SlideShow> PARSER;
    public static final DotsPostRendering$SlideShow DEFAULT_INSTANCE = new DotsPostRendering$SlideShow();
    public Internal$ProtobufList<DotsPostRendering$Slide> slide_ = (Internal$ProtobufList<DotsPostRendering$Slide>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$SlideShow.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$SlideShow() {}

    public final java.util.List<DotsPostRendering$Slide> getSlideList() {
        return slide_;
    }

    public final int getSlideCount() {
        return slide_.size();
    }

    public final DotsPostRendering$Slide getSlide(int index) {
        return slide_.get(index);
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
                    Object[] objects = {"slide_", DotsPostRendering$Slide.class};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
                }
            case 3:
                return new DotsPostRendering$SlideShow();
            case 4:
                return new DotsPostRendering$SlideShow$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$SlideShow.class) {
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
