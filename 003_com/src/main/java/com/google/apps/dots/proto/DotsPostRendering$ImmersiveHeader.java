package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ListAdapter;
import com.google.protobuf.Internal$ListAdapter$Converter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRendering$ImmersiveHeader extends GeneratedMessageLite<DotsPostRendering$ImmersiveHeader, DotsPostRendering$ImmersiveHeader$Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DotsPostRendering$ImmersiveHeader> PARSER;
    private static final Internal$ListAdapter$Converter<Integer, DotsPostRendering$Article$ArticleFeature> blockedArticleFeatures_converter_ = new DotsPostRendering$ImmersiveHeader$ArticleFeatureConverter();
    public static final DotsPostRendering$ImmersiveHeader DEFAULT_INSTANCE = new DotsPostRendering$ImmersiveHeader();
    public DotsPostRenderingStyle$Style articleStyleOverrides_;
    public int articleVisualTreatmentType_;
    public int bitField0_;
    public DotsPostRendering$ImmersiveCanvas canvas_;
    public String id_ = "";
    public Internal$IntList blockedArticleFeatures_ = IntArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPostRendering$ImmersiveHeader.class, DEFAULT_INSTANCE);
    }

    private DotsPostRendering$ImmersiveHeader() {}

    public static Parser<DotsPostRendering$ImmersiveHeader> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public final DotsPostRenderingStyle$Style getArticleStyleOverrides() {
        DotsPostRenderingStyle$Style articleStyleOverrides_ = this.articleStyleOverrides_;
        return articleStyleOverrides_ == null ? DotsPostRenderingStyle$Style.DEFAULT_INSTANCE
                : articleStyleOverrides_;
    }

    public final DotsPostRendering$ImmersiveCanvas getCanvas() {
        DotsPostRendering$ImmersiveCanvas canvas_ = this.canvas_;
        return canvas_ == null ? DotsPostRendering$ImmersiveCanvas.DEFAULT_INSTANCE : canvas_;
    }

    public final boolean hasCanvas() {
        return (bitField0_ & 1) != 0;
    }

    public final String getId() {
        return id_;
    }

    public final boolean hasArticleStyleOverrides() {
        return (bitField0_ & 4) != 0;
    }

    public final java.util.List<DotsPostRendering$Article$ArticleFeature> getBlockedArticleFeaturesList() {
        return new Internal$ListAdapter<>(blockedArticleFeatures_, blockedArticleFeatures_converter_);
    }

    public final int getArticleVisualTreatmentType() {
        return articleVisualTreatmentType_;
    }

    // Dispatches the protobuf runtime's per-message operations, selected by a 1-based index.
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
                    Object[] objects = {"bitField0_", "canvas_", "id_", "articleStyleOverrides_",
                            "blockedArticleFeatures_", DotsPostRendering$Article$ArticleFeature.internalGetVerifier(),
                            "articleVisualTreatmentType_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\t\0\u0002\b\u0001\u0003\t\u0002\u0004\u001e\u0005\u000b\u0003",
                            objects);
                }
            case 3:
                return new DotsPostRendering$ImmersiveHeader();
            case 4:
                return new DotsPostRendering$ImmersiveHeader$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsPostRendering$ImmersiveHeader.class) {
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
