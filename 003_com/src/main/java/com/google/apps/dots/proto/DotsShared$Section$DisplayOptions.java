package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How a section is shown.
 */
public final class DotsShared$Section$DisplayOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Section$DisplayOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$DisplayTemplate headerTemplate_;

    static {
        DotsShared$Section$DisplayOptions message = new DotsShared$Section$DisplayOptions();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Section$DisplayOptions.class, message);
    }

    private DotsShared$Section$DisplayOptions() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "headerTemplate_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0016\u0016\u0001\u0000\u0000\u0000\u0016\u1009\u0001", objects);
            case 3:
                return new DotsShared$Section$DisplayOptions();
            case 4:
                return new DotsShared$Section$DisplayOptions$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Section$DisplayOptions.class) {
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
