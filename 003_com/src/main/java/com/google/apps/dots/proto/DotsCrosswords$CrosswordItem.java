package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One clue of a crossword: number, clue, start square, word and direction. The display number is
 * text with presence bit 0x8, as the crossword screen reads it (start x takes bit 0x1).
 */
public final class DotsCrosswords$CrosswordItem extends GeneratedMessageLite<DotsCrosswords$CrosswordItem, DotsCrosswords$CrosswordItem$Builder> implements MessageLiteOrBuilder {
    public static final DotsCrosswords$CrosswordItem DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String displayNumber_;
    public String clue_;
    public int startY_;
    public int startX_;
    public String word_;
    public int direction_;
    public String id_;

    static {
        DotsCrosswords$CrosswordItem message = new DotsCrosswords$CrosswordItem();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsCrosswords$CrosswordItem.class, message);
    }

    private DotsCrosswords$CrosswordItem() {
        this.displayNumber_ = "";
        this.clue_ = "";
        this.word_ = "";
        this.id_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "displayNumber_", "clue_", "startY_", "startX_", "word_", "direction_", "id_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0003\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1004\u0000\u0005\u1008\u0004\u0006\u1004\u0005\u0007\u1008\u0006", objects);
            case 3:
                return new DotsCrosswords$CrosswordItem();
            case 4:
                return new DotsCrosswords$CrosswordItem$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsCrosswords$CrosswordItem.class) {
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
  public static DotsCrosswords$CrosswordItem$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
