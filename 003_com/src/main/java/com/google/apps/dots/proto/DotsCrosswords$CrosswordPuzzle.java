package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A crossword: its size and clues.
 */
public final class DotsCrosswords$CrosswordPuzzle extends GeneratedMessageLite<DotsCrosswords$CrosswordPuzzle, DotsCrosswords$CrosswordPuzzle$Builder> implements MessageLiteOrBuilder {
    public static final DotsCrosswords$CrosswordPuzzle DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int width_;
    public int height_;
    public Internal$ProtobufList items_;

    static {
        DotsCrosswords$CrosswordPuzzle message = new DotsCrosswords$CrosswordPuzzle();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsCrosswords$CrosswordPuzzle.class, message);
    }

    private DotsCrosswords$CrosswordPuzzle() {
        this.items_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "width_", "height_", "items_", DotsCrosswords$CrosswordItem.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u001b", objects);
            case 3:
                return new DotsCrosswords$CrosswordPuzzle();
            case 4:
                return new DotsCrosswords$CrosswordPuzzle$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsCrosswords$CrosswordPuzzle.class) {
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

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsCrosswords$CrosswordPuzzle$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
