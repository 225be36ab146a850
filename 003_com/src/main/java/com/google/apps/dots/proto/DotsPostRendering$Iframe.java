package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$Iframe extends GeneratedMessageLite<DotsPostRendering$Iframe, DotsPostRendering$Iframe$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$Iframe> PARSER;
    public static final DotsPostRendering$Iframe DEFAULT_INSTANCE = new DotsPostRendering$Iframe();
    public int bitField0_;
    public int heightSource_;
    public int height_;
    public int width_;
    public String url_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$Iframe.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$Iframe() {}

    public final String getUrl() {
        return url_;
    }

    public final int getWidth() {
        return width_;
    }

    public final int getHeight() {
        return height_;
    }

    public final DotsPostRendering$Iframe$HeightSource getHeightSource() {
        DotsPostRendering$Iframe$HeightSource source = DotsPostRendering$Iframe$HeightSource.forNumber(heightSource_);
        return source == null ? DotsPostRendering$Iframe$HeightSource.UNKNOWN : source;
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
                    Object[] objects = {"bitField0_", "url_", "width_", "height_", "heightSource_",
                            DotsPostRendering$Iframe$HeightSource.internalGetVerifier()};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\b\0\u0002\u0004\u0001\u0003\u0004\u0002\u0004\f\u0003",
                            objects);
                }
            case 3:
                return new DotsPostRendering$Iframe();
            case 4:
                return new DotsPostRendering$Iframe$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$Iframe.class) {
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
