package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsChart$DotsXAxisValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsChart$DotsXAxisValue DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long timestamp_;
    public String label_ = "";
    public int displayStyle_ = 1;

    static {
        DotsChart$DotsXAxisValue dotsChart$DotsXAxisValue = new DotsChart$DotsXAxisValue();
        DEFAULT_INSTANCE = dotsChart$DotsXAxisValue;
        GeneratedMessageLite.registerDefaultInstance(DotsChart$DotsXAxisValue.class, dotsChart$DotsXAxisValue);
    }

    private DotsChart$DotsXAxisValue() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\0\u0002\u1008\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "timestamp_", "label_", "displayStyle_", DotsChart$DotsDisplayStyle$DotsDisplayStyleVerifier.INSTANCE});
            case 3:
                return new DotsChart$DotsXAxisValue();
            case 4:
                return new DotsChart$DotsXAxisValue$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsChart$DotsXAxisValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
