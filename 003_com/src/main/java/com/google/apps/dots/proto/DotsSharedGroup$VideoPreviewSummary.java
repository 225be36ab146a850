package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$VideoPreviewSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsSharedGroup$VideoPreviewSummary DEFAULT_INSTANCE = new DotsSharedGroup$VideoPreviewSummary();
    public boolean autoPlayable_;
    public int bitField0_;
    public boolean isValidVideo_;
    public DotsShared$Item$Value$StreamingVideo streamingVideo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$VideoPreviewSummary.class, DEFAULT_INSTANCE);
    }

    private DotsSharedGroup$VideoPreviewSummary() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1007\u0001\u0003\u1007\u0002", new Object[]{"bitField0_", "streamingVideo_", "isValidVideo_", "autoPlayable_"});
            case 3:
                return new DotsSharedGroup$VideoPreviewSummary();
            case 4:
                return new DotsSharedGroup$VideoPreviewSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$VideoPreviewSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
