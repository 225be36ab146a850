package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ListAdapter;
import com.google.protobuf.Internal$ListAdapter$Converter;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class DotsPostRendering$Article extends GeneratedMessageLite<DotsPostRendering$Article, DotsPostRendering$Article$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$Article> PARSER;
    public static final Internal$ListAdapter$Converter<Integer, DotsPostRendering$Article$ArticleFeature> allowedArticleFeatures_converter_ = new DotsPostRendering$Article$ArticleFeatureConverter();
    public static final DotsPostRendering$Article DEFAULT_INSTANCE = new DotsPostRendering$Article();
    public int bitField0_;
    public DotsPostRendering$Info info_;
    public DotsPostRendering$ArticleNativeRenderingInfo nativeRenderingInfo_;
    public boolean partial_;
    public DotsPostRenderingStyle$Style style_;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList<DotsPostRendering$BodyContent> header_ = (Internal$ProtobufList<DotsPostRendering$BodyContent>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList<DotsPostRendering$BodyContent> body_ = (Internal$ProtobufList<DotsPostRendering$BodyContent>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal$IntList allowedArticleFeatures_ = IntArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$Article.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$Article() {}

    public static Parser<DotsPostRendering$Article> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public final DotsPostRendering$Info getInfo() {
        DotsPostRendering$Info info_ = this.info_;
        return info_ == null ? DotsPostRendering$Info.DEFAULT_INSTANCE : info_;
    }

    public final DotsPostRenderingStyle$Style getStyle() {
        DotsPostRenderingStyle$Style style_ = this.style_;
        return style_ == null ? DotsPostRenderingStyle$Style.DEFAULT_INSTANCE : style_;
    }

    public final java.util.List<DotsPostRendering$BodyContent> getHeaderList() {
        return header_;
    }

    public final int getHeaderCount() {
        return header_.size();
    }

    public final java.util.List<DotsPostRendering$BodyContent> getBodyList() {
        return body_;
    }

    public final int getBodyCount() {
        return body_.size();
    }

    public final java.util.List<DotsPostRendering$Article$ArticleFeature> getAllowedArticleFeaturesList() {
        return new Internal$ListAdapter<>(allowedArticleFeatures_, allowedArticleFeatures_converter_);
    }

    public final boolean getPartial() {
        return partial_;
    }

    public final boolean hasNativeRenderingInfo() {
        return (bitField0_ & 0x10) != 0;
    }

    public final DotsPostRendering$ArticleNativeRenderingInfo getNativeRenderingInfo() {
        DotsPostRendering$ArticleNativeRenderingInfo nativeRenderingInfo_ = this.nativeRenderingInfo_;
        return nativeRenderingInfo_ == null ? DotsPostRendering$ArticleNativeRenderingInfo.DEFAULT_INSTANCE : nativeRenderingInfo_;
    }

    public static DotsPostRendering$Article$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
            Object arg) {
        int initialized = 1;
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : initialized);
                return null;
            case 2:
                {
                    Object[] objects = {"bitField0_", "info_", "style_", "header_", DotsPostRendering$BodyContent.class, "body_",
                            DotsPostRendering$BodyContent.class, "allowedArticleFeatures_", DotsPostRendering$Article$ArticleFeature.internalGetVerifier(),
                            "partial_", "nativeRenderingInfo_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0007\0\u0001\u0002\n\u0007\0\u0003\u0001\u0002\u0409\u0001\u0003\t\u0002\u0004\u001b\u0005\u001b\b\u001e\t\u0007\u0003\n\t\u0004",
                            objects);
                }
            case 3:
                return new DotsPostRendering$Article();
            case 4:
                return new DotsPostRendering$Article$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$Article.class) {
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
