package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.AppBlock;

/**
 * Tells the client when this app version is blocked.
 */
public final class DotsShared$AppBlockedConfig extends AppBlock implements MessageLiteOrBuilder {
    public static final DotsShared$AppBlockedConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;


    static {
        DotsShared$AppBlockedConfig message = new DotsShared$AppBlockedConfig();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AppBlockedConfig.class, message);
    }

    private DotsShared$AppBlockedConfig() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", objects);
            case 3:
                return new DotsShared$AppBlockedConfig();
            case 4:
                return new DotsShared$AppBlockedConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AppBlockedConfig.class) {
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
