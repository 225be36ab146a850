package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsPostRendering$DOMElement extends GeneratedMessageLite<DotsPostRendering$DOMElement, DotsPostRendering$DOMElement$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$DOMElement> PARSER;
    public static final DotsPostRendering$DOMElement DEFAULT_INSTANCE = new DotsPostRendering$DOMElement();
    public int bitField0_;
    public String tag_ = "";
    public String spanStyleId_ = "";
    public Internal$ProtobufList<DotsPostRendering$DOMAttribute> attributes_ = (Internal$ProtobufList<DotsPostRendering$DOMAttribute>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList<DotsPostRendering$DOMNode> child_ = (Internal$ProtobufList<DotsPostRendering$DOMNode>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$DOMElement.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$DOMElement() {}

    public final String getTag() {
        return tag_;
    }

    public final String getSpanStyleId() {
        return spanStyleId_;
    }

    public final java.util.List<DotsPostRendering$DOMAttribute> getAttributesList() {
        return attributes_;
    }

    public final int getChildCount() {
        return child_.size();
    }

    public final DotsPostRendering$DOMNode getChild(int index) {
        return child_.get(index);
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
                    Object[] objects = {"bitField0_", "tag_", "spanStyleId_", "attributes_", DotsPostRendering$DOMAttribute.class,
                            "child_", DotsPostRendering$DOMNode.class};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0002\0\u0001\b\0\u0002\b\u0001\u0003\u001b\u0004\u001b",
                            objects);
                }
            case 3:
                return new DotsPostRendering$DOMElement();
            case 4:
                return new DotsPostRendering$DOMElement$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$DOMElement.class) {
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
