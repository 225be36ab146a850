package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Signals of a briefing item.
 */
public final class DotsShared$BriefingSignals extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$BriefingSignals DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int breakingNewsType_;
    public String dedupeToken_;

    static {
        DotsShared$BriefingSignals message = new DotsShared$BriefingSignals();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$BriefingSignals.class, message);
    }

    private DotsShared$BriefingSignals() {
        this.dedupeToken_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "breakingNewsType_", "dedupeToken_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001", objects);
            case 3:
                return new DotsShared$BriefingSignals();
            case 4:
                return new DotsShared$BriefingSignals$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$BriefingSignals.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$BriefingSignals$BreakingNewsType getBreakingNewsType() {
    // An unknown number reads as the first value, as a lite message's enum getter does.
    DotsShared$BriefingSignals$BreakingNewsType type =
        DotsShared$BriefingSignals$BreakingNewsType.forNumber(breakingNewsType_);
    return type == null ? DotsShared$BriefingSignals$BreakingNewsType.NOT_BREAKING : type;
  }

  public boolean hasBreakingNewsType() {
    return (bitField0_ & 0x1) != 0;
  }
}
