package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$BlockGroupContent
        extends GeneratedMessageLite<DotsPostRendering$BlockGroupContent, DotsPostRendering$BlockGroupContent$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$BlockGroupContent> PARSER;
    public static final DotsPostRendering$BlockGroupContent DEFAULT_INSTANCE = new DotsPostRendering$BlockGroupContent();
    public int bitField0_;
    public Object content_;
    public int contentCase_ = 0;
    public String blockStyleId_ = "";
    public String id_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$BlockGroupContent.class, DEFAULT_INSTANCE);
    }

    public final DotsPostRendering$TextContent getTextContent() {
        if (contentCase_ == 3) {
            return (DotsPostRendering$TextContent) content_;
        }
        return DotsPostRendering$TextContent.DEFAULT_INSTANCE;
    }

    public final DotsPostRendering$HorizontalRule getHorizontalRule() {
        if (contentCase_ == 6) {
            return (DotsPostRendering$HorizontalRule) content_;
        }
        return DotsPostRendering$HorizontalRule.DEFAULT_INSTANCE;
    }

    public final DotsPostRendering$ImageContent getImageContent() {
        if (contentCase_ == 4) {
            return (DotsPostRendering$ImageContent) content_;
        }
        return DotsPostRendering$ImageContent.DEFAULT_INSTANCE;
    }

    public final DotsPostRendering$VideoContent getVideoContent() {
        if (contentCase_ == 5) {
            return (DotsPostRendering$VideoContent) content_;
        }
        return DotsPostRendering$VideoContent.DEFAULT_INSTANCE;
    }

    public final DotsPostRendering$PublisherMetadataContent getPublisherMetadataContent() {
        if (contentCase_ == 7) {
            return (DotsPostRendering$PublisherMetadataContent) content_;
        }
        return DotsPostRendering$PublisherMetadataContent.DEFAULT_INSTANCE;
    }

    private DotsPostRendering$BlockGroupContent() {}

    public final String getBlockStyleId() {
        return blockStyleId_;
    }

    public final String getId() {
        return id_;
    }

    public final boolean hasTextContent() {
        return contentCase_ == 3;
    }

    public final boolean hasImageContent() {
        return contentCase_ == 4;
    }

    public final boolean hasVideoContent() {
        return contentCase_ == 5;
    }

    public final boolean hasHorizontalRule() {
        return contentCase_ == 6;
    }

    public final boolean hasPublisherMetadataContent() {
        return contentCase_ == 7;
    }

    public final boolean hasChevron() {
        return contentCase_ == 8;
    }

    public final DotsPostRendering$Chevron getChevron() {
        if (contentCase_ == 8) {
            return (DotsPostRendering$Chevron) content_;
        }
        return DotsPostRendering$Chevron.DEFAULT_INSTANCE;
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
                    Object[] objects = {"content_", "contentCase_", "bitField0_", "blockStyleId_", "id_",
                            DotsPostRendering$TextContent.class, DotsPostRendering$ImageContent.class, DotsPostRendering$VideoContent.class, DotsPostRendering$HorizontalRule.class,
                            DotsPostRendering$PublisherMetadataContent.class, DotsPostRendering$Chevron.class};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\b\u0001\u0001\u0001\b\b\0\0\0\u0001\b\0\u0002\b\u0001\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0",
                            objects);
                }
            case 3:
                return new DotsPostRendering$BlockGroupContent();
            case 4:
                return new DotsPostRendering$BlockGroupContent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$BlockGroupContent.class) {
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
