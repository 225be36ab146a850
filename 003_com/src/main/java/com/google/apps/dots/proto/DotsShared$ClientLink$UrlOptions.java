package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Options of a link to a web address.
 */
public final class DotsShared$ClientLink$UrlOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientLink$UrlOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String href_;

    static {
        DotsShared$ClientLink$UrlOptions message = new DotsShared$ClientLink$UrlOptions();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientLink$UrlOptions.class, message);
    }

    private DotsShared$ClientLink$UrlOptions() {
        this.href_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "href_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objects);
            case 3:
                return new DotsShared$ClientLink$UrlOptions();
            case 4:
                return new DotsShared$ClientLink$UrlOptions$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientLink$UrlOptions.class) {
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

    public String getHref() {
        return href_;
    }
}
