package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsChart$DotsTooltipData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsChart$DotsTooltipData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList segments_ = emptyProtobufList();

    static {
        DotsChart$DotsTooltipData dotsChart$DotsTooltipData = new DotsChart$DotsTooltipData();
        DEFAULT_INSTANCE = dotsChart$DotsTooltipData;
        GeneratedMessageLite.registerDefaultInstance(DotsChart$DotsTooltipData.class, dotsChart$DotsTooltipData);
    }

    private DotsChart$DotsTooltipData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"segments_", DotsChart$DotsTooltipSegment.class});
            case 3:
                return new DotsChart$DotsTooltipData();
            case 4:
                return new DotsChart$DotsTooltipData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsChart$DotsTooltipData.class) {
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
