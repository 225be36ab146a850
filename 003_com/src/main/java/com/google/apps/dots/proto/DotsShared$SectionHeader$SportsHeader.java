package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SectionHeader$SportsHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$SectionHeader$SportsHeader DEFAULT_INSTANCE;

    static {
        DotsShared$SectionHeader$SportsHeader dotsShared$SectionHeader$SportsHeader = new DotsShared$SectionHeader$SportsHeader();
        DEFAULT_INSTANCE = dotsShared$SectionHeader$SportsHeader;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SectionHeader$SportsHeader.class, dotsShared$SectionHeader$SportsHeader);
    }

    private DotsShared$SectionHeader$SportsHeader() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object args, Object args2) {
        Object newMessageInfo;
        // Dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
                break;
            case 3:
                return new DotsShared$SectionHeader$SportsHeader();
            case 4:
                return new DotsShared$SectionHeader$SportsHeader$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SectionHeader$SportsHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
        return newMessageInfo;
    }
}
