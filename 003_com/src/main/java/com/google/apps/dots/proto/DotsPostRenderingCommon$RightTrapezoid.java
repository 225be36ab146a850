package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingCommon$RightTrapezoid extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsPostRenderingCommon$RightTrapezoid DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DotsPostRenderingCommon$RightTrapezoid();
        GeneratedMessageLite.registerDefaultInstance(DotsPostRenderingCommon$RightTrapezoid.class, DEFAULT_INSTANCE);
    }

    private DotsPostRenderingCommon$RightTrapezoid() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new DotsPostRenderingCommon$RightTrapezoid();
            case 4:
                return new DotsPostRenderingCommon$RightTrapezoid$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (DotsPostRenderingCommon$RightTrapezoid.class) {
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
