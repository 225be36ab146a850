package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Which orientations a post's native body has.
 */
public final class DotsShared$PostSummary$NativeBodySummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$PostSummary$NativeBodySummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean hasPortraitNativeBody_;
    public boolean hasLandscapeNativeBody_;

    static {
        DotsShared$PostSummary$NativeBodySummary message = new DotsShared$PostSummary$NativeBodySummary();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$PostSummary$NativeBodySummary.class, message);
    }

    private DotsShared$PostSummary$NativeBodySummary() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "hasPortraitNativeBody_", "hasLandscapeNativeBody_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", objects);
            case 3:
                return new DotsShared$PostSummary$NativeBodySummary();
            case 4:
                return new DotsShared$PostSummary$NativeBodySummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$PostSummary$NativeBodySummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
