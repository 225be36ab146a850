package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingStyle$Background extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int contentCase_;
    public Object content_;
    // Fields the immersive renderer reads (bits of bitField0_: 128 scale type, 256 storyboard id).
    public int bitField0_;
    public int scaleType_;
    public String storyboardId_ = "";
    private static volatile Parser PARSER;
    public static final DotsPostRenderingStyle$Background DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DotsPostRenderingStyle$Background();
        GeneratedMessageLite.registerDefaultInstance(DotsPostRenderingStyle$Background.class, DEFAULT_INSTANCE);
    }

    private DotsPostRenderingStyle$Background() {
        this.contentCase_ = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"content_", "contentCase_", "bitField0_", DotsPostRenderingCommon$Image.class, DotsPostRenderingCommon$LinearGradient.class, DotsPostRenderingCommon$RightTrapezoid.class, "scaleType_", DotsPostRenderingStyle$ImageScaleType$ImageScaleTypeVerifier.INSTANCE, "storyboardId_", DotsPostRenderingCommon$Video.class, DotsPostRenderingCommon$RightCurve.class, DotsClientColor$ClientColor.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0001\u0001\u0001\t\t\u0000\u0000\u0000\u0001;\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005\u180c\u0007\u0006\u1008\b\u0007<\u0000\b<\u0000\t<\u0000", objects);
            case 3:
                return new DotsPostRenderingStyle$Background();
            case 4:
                return new DotsPostRenderingStyle$Background$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (DotsPostRenderingStyle$Background.class) {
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
