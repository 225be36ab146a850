package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$BodyContent extends GeneratedMessageLite<DotsPostRendering$BodyContent, DotsPostRendering$BodyContent$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$BodyContent> PARSER;
    public static final DotsPostRendering$BodyContent DEFAULT_INSTANCE = new DotsPostRendering$BodyContent();
    public int bitField0_;
    public Object bodyContent_;
    public int bodyContentCase_ = 0;
    public String blockStyleId_ = "";
    public String id_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$BodyContent.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$BodyContent() {}

    public final String getBlockStyleId() {
        return blockStyleId_;
    }

    public final String getId() {
        return id_;
    }

    public final boolean hasTextContent() {
        return bodyContentCase_ == 4;
    }

    public final DotsPostRendering$TextContent getTextContent() {
        if (bodyContentCase_ == 4) {
            return (DotsPostRendering$TextContent) bodyContent_;
        }
        return DotsPostRendering$TextContent.DEFAULT_INSTANCE;
    }

    public final boolean hasImageContent() {
        return bodyContentCase_ == 5;
    }

    public final DotsPostRendering$ImageContent getImageContent() {
        if (bodyContentCase_ == 5) {
            return (DotsPostRendering$ImageContent) bodyContent_;
        }
        return DotsPostRendering$ImageContent.DEFAULT_INSTANCE;
    }

    public final boolean hasVideoContent() {
        return bodyContentCase_ == 6;
    }

    public final DotsPostRendering$VideoContent getVideoContent() {
        if (bodyContentCase_ == 6) {
            return (DotsPostRendering$VideoContent) bodyContent_;
        }
        return DotsPostRendering$VideoContent.DEFAULT_INSTANCE;
    }

    public final boolean hasSlideShow() {
        return bodyContentCase_ == 7;
    }

    public final DotsPostRendering$SlideShow getSlideShow() {
        if (bodyContentCase_ == 7) {
            return (DotsPostRendering$SlideShow) bodyContent_;
        }
        return DotsPostRendering$SlideShow.DEFAULT_INSTANCE;
    }

    public final boolean hasHorizontalRule() {
        return bodyContentCase_ == 8;
    }

    public final DotsPostRendering$HorizontalRule getHorizontalRule() {
        if (bodyContentCase_ == 8) {
            return (DotsPostRendering$HorizontalRule) bodyContent_;
        }
        return DotsPostRendering$HorizontalRule.DEFAULT_INSTANCE;
    }

    public final boolean hasAudioContent() {
        return bodyContentCase_ == 9;
    }

    public final DotsPostRendering$AudioContent getAudioContent() {
        if (bodyContentCase_ == 9) {
            return (DotsPostRendering$AudioContent) bodyContent_;
        }
        return DotsPostRendering$AudioContent.DEFAULT_INSTANCE;
    }

    public final boolean hasPullQuote() {
        return bodyContentCase_ == 10;
    }

    public final DotsPostRendering$PullQuote getPullQuote() {
        if (bodyContentCase_ == 10) {
            return (DotsPostRendering$PullQuote) bodyContent_;
        }
        return DotsPostRendering$PullQuote.DEFAULT_INSTANCE;
    }

    public final boolean hasAdSlot() {
        return bodyContentCase_ == 15;
    }

    public final DotsPostRendering$AdSlot getAdSlot() {
        if (bodyContentCase_ == 15) {
            return (DotsPostRendering$AdSlot) bodyContent_;
        }
        return DotsPostRendering$AdSlot.DEFAULT_INSTANCE;
    }

    public final boolean hasIframe() {
        return bodyContentCase_ == 16;
    }

    public final DotsPostRendering$Iframe getIframe() {
        if (bodyContentCase_ == 16) {
            return (DotsPostRendering$Iframe) bodyContent_;
        }
        return DotsPostRendering$Iframe.DEFAULT_INSTANCE;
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
                    Object[] objects = {"bodyContent_", "bodyContentCase_", "bitField0_", "blockStyleId_", "id_",
                            DotsPostRendering$TextContent.class, DotsPostRendering$ImageContent.class, DotsPostRendering$VideoContent.class, DotsPostRendering$SlideShow.class,
                            DotsPostRendering$HorizontalRule.class, DotsPostRendering$AudioContent.class, DotsPostRendering$PullQuote.class, DotsPostRendering$List.class, DotsPostRendering$BrandLogo.class,
                            DotsPostRendering$HtmlContent.class, DotsPostRendering$AdSlot.class, DotsPostRendering$Iframe.class};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u000e\u0001\u0001\u0002\u0010\u000e\0\0\0\u0002\b\0\u0003\b\u0001\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\u000e<\0\u000f<\0\u0010<\0",
                            objects);
                }
            case 3:
                return new DotsPostRendering$BodyContent();
            case 4:
                return new DotsPostRendering$BodyContent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$BodyContent.class) {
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
