package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A card of a tournament: a score, a table or an intro.
 */
public final class DotsShared$SportsTournament$Card extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SportsTournament$Card DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object data_;
    public int dataCase_;
    public int cardType_;

    static {
        DotsShared$SportsTournament$Card message = new DotsShared$SportsTournament$Card();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SportsTournament$Card.class, message);
    }

    private DotsShared$SportsTournament$Card() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"data_", "dataCase_", "bitField0_", "cardType_", DotsShared$SportsScore.class, DotsShared$Table.class, DotsShared$SportsTournament$IntroCard.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002<\u0000\u0003<\u0000\u0005<\u0000", objects);
            case 3:
                return new DotsShared$SportsTournament$Card();
            case 4:
                return new DotsShared$SportsTournament$Card$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SportsTournament$Card.class) {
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
