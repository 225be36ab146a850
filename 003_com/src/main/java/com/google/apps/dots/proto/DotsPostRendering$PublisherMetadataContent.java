package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$PublisherMetadataContent
        extends GeneratedMessageLite<DotsPostRendering$PublisherMetadataContent, DotsPostRendering$PublisherMetadataContent$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$PublisherMetadataContent> PARSER;
    public static final DotsPostRendering$PublisherMetadataContent DEFAULT_INSTANCE = new DotsPostRendering$PublisherMetadataContent();
    public int bitField0_;
    public DotsPostRendering$ImageContent logoImageContent_;
    public DotsPostRendering$TextContent textContent_;
    public String publisherMetadataStyleId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$PublisherMetadataContent.class, DEFAULT_INSTANCE);
    }

    public final DotsPostRendering$TextContent getTextContent() {
        DotsPostRendering$TextContent textContent_ = this.textContent_;
        return textContent_ == null ? DotsPostRendering$TextContent.DEFAULT_INSTANCE : textContent_;
    }

    public final DotsPostRendering$ImageContent getLogoImageContent() {
        DotsPostRendering$ImageContent logoImageContent_ = this.logoImageContent_;
        return logoImageContent_ == null ? DotsPostRendering$ImageContent.DEFAULT_INSTANCE : logoImageContent_;
    }

    private DotsPostRendering$PublisherMetadataContent() {}

    public final boolean hasLogoImageContent() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasTextContent() {
        return (bitField0_ & 2) != 0;
    }

    public final String getPublisherMetadataStyleId() {
        return publisherMetadataStyleId_;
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
                    Object[] objects = {"bitField0_", "logoImageContent_", "textContent_", "publisherMetadataStyleId_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\t\0\u0002\t\u0001\u0003\b\u0002",
                            objects);
                }
            case 3:
                return new DotsPostRendering$PublisherMetadataContent();
            case 4:
                return new DotsPostRendering$PublisherMetadataContent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$PublisherMetadataContent.class) {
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
