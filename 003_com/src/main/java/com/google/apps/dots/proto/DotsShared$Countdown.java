package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Countdown extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Countdown DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    public long countdownEndMs_;
    public long countdownIntervalMs_;
    public String title_ = "";

    static {
        DotsShared$Countdown dotsShared$Countdown = new DotsShared$Countdown();
        DEFAULT_INSTANCE = dotsShared$Countdown;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Countdown.class, dotsShared$Countdown);
    }

    private DotsShared$Countdown() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1003\0\u0002\u1003\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "countdownEndMs_", "countdownIntervalMs_", "title_"});
            case 3:
                return new DotsShared$Countdown();
            case 4:
                return new DotsShared$Countdown$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Countdown.class) {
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
