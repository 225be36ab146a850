package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Image extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Image DEFAULT_INSTANCE = new Image();
    private static volatile Parser PARSER = null;
    private int bitField0_;
    public String url_ = "";
    public String fifeUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Image.class, DEFAULT_INSTANCE);
    }

    private Image() {
    }

    // Dispatches protobuf-lite runtime requests by MethodToInvoke ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new Image();
            }
            if (ordinal == 4) {
                return new Image$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (Image.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        Object[] objArr = {"bitField0_", "url_", "fifeUrl_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u1008\u0002", objArr);
    }
}
