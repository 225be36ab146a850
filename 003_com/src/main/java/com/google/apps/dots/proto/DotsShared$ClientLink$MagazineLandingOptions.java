package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientLink$MagazineLandingOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientLink$MagazineLandingOptions DEFAULT_INSTANCE = new DotsShared$ClientLink$MagazineLandingOptions();
    private static volatile Parser PARSER;

    private DotsShared$ClientLink$MagazineLandingOptions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the operation's ordinal; anything unhandled throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new DotsShared$ClientLink$MagazineLandingOptions();
            case 4:
                return new DotsShared$ClientLink$MagazineLandingOptions$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientLink$MagazineLandingOptions.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientLink$MagazineLandingOptions.class, DEFAULT_INSTANCE);
    }
}
