package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$TimedImage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$TimedImage DEFAULT_INSTANCE;
    private static volatile Parser<DotsShared$TimedImage> PARSER;
    public int bitField0_;
    public DotsShared$AnimatedVectorImage dayAnimatedImage_;
    public DotsShared$Item$Value$Image dayFallbackImage_;
    public DotsShared$AnimatedVectorImage nightAnimatedImage_;
    public DotsShared$Item$Value$Image nightFallbackImage_;

    static {
        DotsShared$TimedImage defaultInstance = new DotsShared$TimedImage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$TimedImage.class, defaultInstance);
    }

    private DotsShared$TimedImage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new DotsShared$TimedImage();
            }
            if (ordinal == 4) {
                return new DotsShared$TimedImage$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<DotsShared$TimedImage> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$TimedImage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw null;
        }
        Object[] objects = {"bitField0_", "dayAnimatedImage_", "nightAnimatedImage_", "dayFallbackImage_", "nightFallbackImage_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003", objects);
    }
}
