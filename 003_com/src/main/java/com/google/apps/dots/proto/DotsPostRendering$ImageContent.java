package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$ImageContent extends GeneratedMessageLite<DotsPostRendering$ImageContent, DotsPostRendering$ImageContent$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$ImageContent> PARSER;
    public static final DotsPostRendering$ImageContent DEFAULT_INSTANCE = new DotsPostRendering$ImageContent();
    public DotsPostRendering$DOMNode attribution_;
    public int bitField0_;
    public DotsPostRendering$DOMNode caption_;
    public DotsPostRenderingCommon$Image image_;
    public DotsPostRendering$DOMElement link_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$ImageContent.class, DEFAULT_INSTANCE);
    }

    public final DotsPostRendering$DOMNode getAttribution() {
        DotsPostRendering$DOMNode attribution_ = this.attribution_;
        return attribution_ == null ? DotsPostRendering$DOMNode.DEFAULT_INSTANCE : attribution_;
    }

    public final DotsPostRendering$DOMNode getCaption() {
        DotsPostRendering$DOMNode caption_ = this.caption_;
        return caption_ == null ? DotsPostRendering$DOMNode.DEFAULT_INSTANCE : caption_;
    }

    public final DotsPostRenderingCommon$Image getImage() {
        DotsPostRenderingCommon$Image image_ = this.image_;
        return image_ == null ? DotsPostRenderingCommon$Image.DEFAULT_INSTANCE : image_;
    }

    public final DotsPostRendering$DOMElement getLink() {
        DotsPostRendering$DOMElement link_ = this.link_;
        return link_ == null ? DotsPostRendering$DOMElement.DEFAULT_INSTANCE : link_;
    }

    private DotsPostRendering$ImageContent() {}

    public final boolean hasAttribution() {
        return (bitField0_ & 4) != 0;
    }

    public static DotsPostRendering$ImageContent$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = {"bitField0_", "image_", "caption_", "attribution_", "link_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\0\0\u0001\t\0\u0002\t\u0001\u0003\t\u0002\u0005\t\u0004",
                            objects);
                }
            case 3:
                return new DotsPostRendering$ImageContent();
            case 4:
                return new DotsPostRendering$ImageContent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$ImageContent.class) {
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
