package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A length of time: a count of units.
 */
public final class DotsShared$Period extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Period DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int unit_;
    public int count_;

    static {
        DotsShared$Period message = new DotsShared$Period();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Period.class, message);
    }

    private DotsShared$Period() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "unit_", "count_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", objects);
            case 3:
                return new DotsShared$Period();
            case 4:
                return new DotsShared$Period$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Period.class) {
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
  public DotsShared$Period$Unit getUnit() {
    // An unknown number reads as the first value, as a lite message's enum getter does.
    DotsShared$Period$Unit value = DotsShared$Period$Unit.forNumber(unit_);
    return value == null ? DotsShared$Period$Unit.UNKNOWN : value;
  }
}
