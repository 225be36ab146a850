package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A chart group; the client draws the chart type it is given.
 */
public final class DotsSharedGroup$Chart extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSharedGroup$Chart DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Object chart_;
    public int chartCase_;

    static {
        DotsSharedGroup$Chart message = new DotsSharedGroup$Chart();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$Chart.class, message);
    }

    private DotsSharedGroup$Chart() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"chart_", "chartCase_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u00027\u0000", objects);
            case 3:
                return new DotsSharedGroup$Chart();
            case 4:
                return new DotsSharedGroup$Chart$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$Chart.class) {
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
