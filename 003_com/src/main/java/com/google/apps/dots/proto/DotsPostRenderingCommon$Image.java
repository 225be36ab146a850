package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingCommon$Image extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsPostRenderingCommon$Image DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DotsPostRenderingCommon$Image();
        GeneratedMessageLite.registerDefaultInstance(DotsPostRenderingCommon$Image.class, DEFAULT_INSTANCE);
    }

    // Fields the renderer reads (bits of bitField0_: 1 attachment, 2 width, 4 height, 8 image style id, 16 animated GIF).
    public int bitField0_;
    public DotsPostRenderingCommon$AttachmentRef attachment_;
    public int width_;
    public int height_;
    public boolean isAnimatedGif_;
    public String imageStyleId_ = "";

    public final int getWidth() {
        return width_;
    }

    public final int getHeight() {
        return height_;
    }

    public final boolean hasImageStyleId() {
        return (bitField0_ & 8) != 0;
    }

    public final String getImageStyleId() {
        return imageStyleId_;
    }

    private DotsPostRenderingCommon$Image() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1007\u0004", new Object[]{"bitField0_", "attachment_", "width_", "height_", "imageStyleId_", "isAnimatedGif_"});
            case 3:
                return new DotsPostRenderingCommon$Image();
            case 4:
                return new DotsPostRenderingCommon$Image$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (DotsPostRenderingCommon$Image.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                break;
        }
        throw null;
    }
}
