package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingCommon$LinearGradient$LineSegment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public float x1_;
    public float x2_;
    public float y1_;
    public float y2_;
    private static volatile Parser PARSER;
    public static final DotsPostRenderingCommon$LinearGradient$LineSegment DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DotsPostRenderingCommon$LinearGradient$LineSegment();
        GeneratedMessageLite.registerDefaultInstance(DotsPostRenderingCommon$LinearGradient$LineSegment.class, DEFAULT_INSTANCE);
    }

    private DotsPostRenderingCommon$LinearGradient$LineSegment() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "x1_", "y1_", "x2_", "y2_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003", objects);
            case 3:
                return new DotsPostRenderingCommon$LinearGradient$LineSegment();
            case 4:
                return new DotsPostRenderingCommon$LinearGradient$LineSegment$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (DotsPostRenderingCommon$LinearGradient$LineSegment.class) {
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
