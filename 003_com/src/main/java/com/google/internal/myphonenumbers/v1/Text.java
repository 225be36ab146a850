package com.google.internal.myphonenumbers.v1;

import com.google.common.html.types.SafeHtmlProto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Text extends GeneratedMessageLite<Text, Text.Builder> implements MessageLiteOrBuilder {
    public static final Text DEFAULT_INSTANCE = new Text();
    private static volatile Parser<Text> PARSER;
    public SafeHtmlProto text_;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(Text.class, DEFAULT_INSTANCE);
    }

    private Text() {
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        Object obj2;
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"text_"});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new Builder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 == 6) {
                Parser<Text> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Text.class) {
                    Parser<Text> parser2 = PARSER;
                    obj2 = parser2;
                    if (parser2 == null) {
                        DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                        obj2 = defaultInstanceBasedParser;
                    }
                }
                return obj2;
            } else {
                throw new UnsupportedOperationException();
            }
        } else {
            return new Text();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Text, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(Text.DEFAULT_INSTANCE);
        }
    }
}
