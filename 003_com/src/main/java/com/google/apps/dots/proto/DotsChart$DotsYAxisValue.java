package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsChart$DotsYAxisValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsChart$DotsYAxisValue DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long maxTimestamp_;
    public long minTimestamp_;
    public double value_;
    public String label_ = "";
    public int displayStyle_ = 1;

    static {
        DotsChart$DotsYAxisValue dotsChart$DotsYAxisValue = new DotsChart$DotsYAxisValue();
        DEFAULT_INSTANCE = dotsChart$DotsYAxisValue;
        GeneratedMessageLite.registerDefaultInstance(DotsChart$DotsYAxisValue.class, dotsChart$DotsYAxisValue);
    }

    private DotsChart$DotsYAxisValue() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1000\0\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u1002\u0003\u0005\u1002\u0004", new Object[]{"bitField0_", "value_", "label_", "displayStyle_", DotsChart$DotsDisplayStyle$DotsDisplayStyleVerifier.INSTANCE, "minTimestamp_", "maxTimestamp_"});
            case 3:
                return new DotsChart$DotsYAxisValue();
            case 4:
                return new DotsChart$DotsYAxisValue$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsChart$DotsYAxisValue.class) {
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
