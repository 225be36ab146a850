package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsChart$DotsTimeSeries extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsChart$DotsTimeSeries DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList values_ = emptyProtobufList();

    static {
        DotsChart$DotsTimeSeries dotsChart$DotsTimeSeries = new DotsChart$DotsTimeSeries();
        DEFAULT_INSTANCE = dotsChart$DotsTimeSeries;
        GeneratedMessageLite.registerDefaultInstance(DotsChart$DotsTimeSeries.class, dotsChart$DotsTimeSeries);
    }

    private DotsChart$DotsTimeSeries() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"values_", DotsChart$DotsTimeSeries$DotsValue.class});
            case 3:
                return new DotsChart$DotsTimeSeries();
            case 4:
                return new DotsChart$DotsTimeSeries$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsChart$DotsTimeSeries.class) {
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
