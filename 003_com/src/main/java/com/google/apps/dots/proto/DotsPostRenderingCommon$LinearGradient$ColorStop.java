package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingCommon$LinearGradient$ColorStop extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public String color_ = "";
    public float position_;
    private static volatile Parser PARSER;
    public static final DotsPostRenderingCommon$LinearGradient$ColorStop DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DotsPostRenderingCommon$LinearGradient$ColorStop();
        GeneratedMessageLite.registerDefaultInstance(DotsPostRenderingCommon$LinearGradient$ColorStop.class, DEFAULT_INSTANCE);
    }

    private DotsPostRenderingCommon$LinearGradient$ColorStop() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "color_", "position_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1001\u0001", objects);
            case 3:
                return new DotsPostRenderingCommon$LinearGradient$ColorStop();
            case 4:
                return new DotsPostRenderingCommon$LinearGradient$ColorStop$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (DotsPostRenderingCommon$LinearGradient$ColorStop.class) {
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
