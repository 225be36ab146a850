package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetGroupPhoto extends GeneratedMessageLite<TargetGroupPhoto, TargetGroupPhoto.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<TargetGroupPhoto> PARSER;
    public static final TargetGroupPhoto DEFAULT_INSTANCE;
    public int bitField0_;
    public String url_ = "";

    static {
        TargetGroupPhoto defaultInstance = new TargetGroupPhoto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TargetGroupPhoto.class, defaultInstance);
    }

    private TargetGroupPhoto() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TargetGroupPhoto, TargetGroupPhoto.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(TargetGroupPhoto.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
        Parser<TargetGroupPhoto> parser;
        // Method ids are 1-based
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldNames = {"bitField0_", "url_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\b\u0000", fieldNames);
            }
            case 3:
                return new TargetGroupPhoto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TargetGroupPhoto> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (TargetGroupPhoto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean hasUrl() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getUrl() {
        return this.url_;
    }
}
