package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsChart$DotsTooltipSegment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsChart$DotsTooltipSegment DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Internal$ProtobufList elements_ = emptyProtobufList();
    public String contentDescription_ = "";

    static {
        DotsChart$DotsTooltipSegment dotsChart$DotsTooltipSegment = new DotsChart$DotsTooltipSegment();
        DEFAULT_INSTANCE = dotsChart$DotsTooltipSegment;
        GeneratedMessageLite.registerDefaultInstance(DotsChart$DotsTooltipSegment.class, dotsChart$DotsTooltipSegment);
    }

    private DotsChart$DotsTooltipSegment() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1008\0", new Object[]{"bitField0_", "elements_", DotsChart$TooltipElement.class, "contentDescription_"});
            case 3:
                return new DotsChart$DotsTooltipSegment();
            case 4:
                return new DotsChart$DotsTooltipSegment$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsChart$DotsTooltipSegment.class) {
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
