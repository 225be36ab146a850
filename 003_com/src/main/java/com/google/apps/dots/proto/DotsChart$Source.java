package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class DotsChart$Source extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsChart$Source DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public Timestamp reportedTimestamp_;
    public String url_ = "";
    public String name_ = "";

    static {
        DotsChart$Source dotsChart$Source = new DotsChart$Source();
        DEFAULT_INSTANCE = dotsChart$Source;
        GeneratedMessageLite.registerDefaultInstance(DotsChart$Source.class, dotsChart$Source);
    }

    private DotsChart$Source() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "url_", "name_", "reportedTimestamp_"});
            case 3:
                return new DotsChart$Source();
            case 4:
                return new DotsChart$Source$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsChart$Source.class) {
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
