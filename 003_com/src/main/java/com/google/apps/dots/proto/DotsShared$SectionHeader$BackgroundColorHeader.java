package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SectionHeader$BackgroundColorHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$SectionHeader$BackgroundColorHeader DEFAULT_INSTANCE;

    static {
        DotsShared$SectionHeader$BackgroundColorHeader dotsShared$SectionHeader$BackgroundColorHeader = new DotsShared$SectionHeader$BackgroundColorHeader();
        DEFAULT_INSTANCE = dotsShared$SectionHeader$BackgroundColorHeader;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SectionHeader$BackgroundColorHeader.class, dotsShared$SectionHeader$BackgroundColorHeader);
    }

    private DotsShared$SectionHeader$BackgroundColorHeader() {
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
                return new DotsShared$SectionHeader$BackgroundColorHeader();
            case 4:
                return new DotsShared$SectionHeader$BackgroundColorHeader$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SectionHeader$BackgroundColorHeader.class) {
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
