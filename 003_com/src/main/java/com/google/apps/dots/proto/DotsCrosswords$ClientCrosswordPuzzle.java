package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A crossword as the client holds it.
 */
public final class DotsCrosswords$ClientCrosswordPuzzle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsCrosswords$ClientCrosswordPuzzle DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsCrosswords$CrosswordPuzzle crosswordPuzzle_;

    static {
        DotsCrosswords$ClientCrosswordPuzzle message = new DotsCrosswords$ClientCrosswordPuzzle();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsCrosswords$ClientCrosswordPuzzle.class, message);
    }

    private DotsCrosswords$ClientCrosswordPuzzle() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "crosswordPuzzle_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case 3:
                return new DotsCrosswords$ClientCrosswordPuzzle();
            case 4:
                return new DotsCrosswords$ClientCrosswordPuzzle$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsCrosswords$ClientCrosswordPuzzle.class) {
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
