package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A filled square of a crossword.
 */
public final class DotsCrosswords$CrosswordSquare extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsCrosswords$CrosswordSquare DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int x_;
    public int y_;
    public String value_;
    public boolean revealed_;

    static {
        DotsCrosswords$CrosswordSquare message = new DotsCrosswords$CrosswordSquare();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsCrosswords$CrosswordSquare.class, message);
    }

    private DotsCrosswords$CrosswordSquare() {
        this.value_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "x_", "y_", "value_", "revealed_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1007\u0003", objects);
            case 3:
                return new DotsCrosswords$CrosswordSquare();
            case 4:
                return new DotsCrosswords$CrosswordSquare$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsCrosswords$CrosswordSquare.class) {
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
