package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An HTML item.
 */
public final class DotsShared$Item$Value$Html extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Item$Value$Html DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String value_;

    static {
        DotsShared$Item$Value$Html message = new DotsShared$Item$Value$Html();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$Html.class, message);
    }

    private DotsShared$Item$Value$Html() {
        this.value_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "value_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objects);
            case 3:
                return new DotsShared$Item$Value$Html();
            case 4:
                return new DotsShared$Item$Value$Html$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Item$Value$Html.class) {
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
