package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingCommon$Video extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsPostRenderingCommon$Video DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DotsPostRenderingCommon$Video();
        GeneratedMessageLite.registerDefaultInstance(DotsPostRenderingCommon$Video.class, DEFAULT_INSTANCE);
    }

    // Fields the renderer reads (bits of bitField0_: 1 attachment, 2 YouTube id, 4 width, 8 height).
    public int bitField0_;
    public DotsPostRenderingCommon$AttachmentRef attachment_;
    public String youtubeId_ = "";
    public int width_;
    public int height_;
    public DotsPostRenderingCommon$Image thumbnail_;
    public DotsAds$VideoMonetizationInfo monetizationInfo_;

    private DotsPostRenderingCommon$Video() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1009\u0004\u0007\u1009\u0005", new Object[]{"bitField0_", "attachment_", "youtubeId_", "width_", "height_", "thumbnail_", "monetizationInfo_"});
            case 3:
                return new DotsPostRenderingCommon$Video();
            case 4:
                return new DotsPostRenderingCommon$Video$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (DotsPostRenderingCommon$Video.class) {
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
