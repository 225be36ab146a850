package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClientColor$ClientColor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClientColor$ClientColor DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String darkModeColor_ = "";
    public String lightModeColor_ = "";

    private DotsClientColor$ClientColor() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = {"bitField0_", "lightModeColor_", "darkModeColor_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", messageInfo);
            case 3:
                return new DotsClientColor$ClientColor();
            case 4:
                return new DotsClientColor$ClientColor$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsClientColor$ClientColor.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                throw null;
        }
    }

    static {
        DotsClientColor$ClientColor clientColor = new DotsClientColor$ClientColor();
        DEFAULT_INSTANCE = clientColor;
        GeneratedMessageLite.registerDefaultInstance(DotsClientColor$ClientColor.class, clientColor);
    }
}
