package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$DOMNode extends GeneratedMessageLite<DotsPostRendering$DOMNode, DotsPostRendering$DOMNode$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$DOMNode> PARSER;
    public static final DotsPostRendering$DOMNode DEFAULT_INSTANCE = new DotsPostRendering$DOMNode();
    public int bitField0_;
    public DotsPostRendering$DOMElement element_;
    public Object item_;
    public int itemCase_ = 0;
    public String text_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$DOMNode.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$DOMNode() {}

    public final String getText() {
        return text_;
    }

    public final DotsPostRendering$DOMElement getElement() {
        DotsPostRendering$DOMElement element_ = this.element_;
        return element_ == null ? DotsPostRendering$DOMElement.DEFAULT_INSTANCE : element_;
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
                    Object[] objects = {"item_", "itemCase_", "bitField0_", "text_", "element_", DotsPostRendering$ImageContent.class,
                            DotsPostRendering$VideoContent.class, DotsPostRendering$SlideShow.class, DotsPostRendering$AudioContent.class, DotsPostRendering$PullQuote.class,
                            DotsPostRendering$HorizontalRule.class};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\b\u0001\u0001\u0001\b\b\0\0\0\u0001\b\0\u0002\t\u0001\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0",
                            objects);
                }
            case 3:
                return new DotsPostRendering$DOMNode();
            case 4:
                return new DotsPostRendering$DOMNode$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$DOMNode.class) {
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
