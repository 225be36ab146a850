package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An intro card of a tournament.
 */
public final class DotsShared$SportsTournament$IntroCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SportsTournament$IntroCard DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String header_;
    public String body_;
    public String footer_;
    public DotsShared$ClientLink clientLink_;

    static {
        DotsShared$SportsTournament$IntroCard message = new DotsShared$SportsTournament$IntroCard();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SportsTournament$IntroCard.class, message);
    }

    private DotsShared$SportsTournament$IntroCard() {
        this.header_ = "";
        this.body_ = "";
        this.footer_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "header_", "body_", "footer_", "clientLink_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0004", objects);
            case 3:
                return new DotsShared$SportsTournament$IntroCard();
            case 4:
                return new DotsShared$SportsTournament$IntroCard$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SportsTournament$IntroCard.class) {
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
