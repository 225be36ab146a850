package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$ArticleNativeRenderingInfo
        extends GeneratedMessageLite<DotsPostRendering$ArticleNativeRenderingInfo, DotsPostRendering$ArticleNativeRenderingInfo$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$ArticleNativeRenderingInfo> PARSER;
    public static final DotsPostRendering$ArticleNativeRenderingInfo DEFAULT_INSTANCE = new DotsPostRendering$ArticleNativeRenderingInfo();
    public int bitField0_;
    public int minNativeRenderingVersion_;
    public int publisherEnabled_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$ArticleNativeRenderingInfo.class, DEFAULT_INSTANCE);
    }

    public static Parser<DotsPostRendering$ArticleNativeRenderingInfo> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private DotsPostRendering$ArticleNativeRenderingInfo() {}

    public final DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled getPublisherEnabled() {
        DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled enabled = DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled.forNumber(publisherEnabled_);
        return enabled == null ? DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled.UNSET : enabled;
    }

    public final boolean hasMinNativeRenderingVersion() {
        return (bitField0_ & 2) != 0;
    }

    public final int getMinNativeRenderingVersion() {
        return minNativeRenderingVersion_;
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
                    Object[] objects = {"bitField0_", "publisherEnabled_", DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled.internalGetVerifier(),
                            "minNativeRenderingVersion_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\f\0\u0002\u0004\u0001", objects);
                }
            case 3:
                return new DotsPostRendering$ArticleNativeRenderingInfo();
            case 4:
                return new DotsPostRendering$ArticleNativeRenderingInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$ArticleNativeRenderingInfo.class) {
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
