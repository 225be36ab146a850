package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A web page shown in a frame of the given size.
 */
public final class DotsShared$Item$Value$Iframe extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Item$Value$Iframe DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String url_;
    public int width_;
    public int height_;

    static {
        DotsShared$Item$Value$Iframe message = new DotsShared$Item$Value$Iframe();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$Iframe.class, message);
    }

    private DotsShared$Item$Value$Iframe() {
        this.url_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "url_", "width_", "height_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002", objects);
            case 3:
                return new DotsShared$Item$Value$Iframe();
            case 4:
                return new DotsShared$Item$Value$Iframe$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Item$Value$Iframe.class) {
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
