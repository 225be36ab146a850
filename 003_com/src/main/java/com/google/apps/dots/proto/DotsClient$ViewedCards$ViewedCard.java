package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A card and the times it was seen.
 */
public final class DotsClient$ViewedCards$ViewedCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$ViewedCards$ViewedCard DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$LongList viewedTime_;

    static {
        DotsClient$ViewedCards$ViewedCard message = new DotsClient$ViewedCards$ViewedCard();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$ViewedCards$ViewedCard.class, message);
    }

    private DotsClient$ViewedCards$ViewedCard() {
        this.viewedTime_ = emptyLongList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"viewedTime_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0014", objects);
            case 3:
                return new DotsClient$ViewedCards$ViewedCard();
            case 4:
                return new DotsClient$ViewedCards$ViewedCard$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$ViewedCards$ViewedCard.class) {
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
