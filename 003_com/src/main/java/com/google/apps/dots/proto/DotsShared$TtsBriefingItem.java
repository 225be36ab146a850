package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$TtsBriefingItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$TtsBriefingItem DEFAULT_INSTANCE;
    private static volatile Parser<DotsShared$TtsBriefingItem> PARSER;

    static {
        DotsShared$TtsBriefingItem defaultInstance = new DotsShared$TtsBriefingItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$TtsBriefingItem.class, defaultInstance);
    }

    private DotsShared$TtsBriefingItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new DotsShared$TtsBriefingItem();
            }
            if (ordinal == 4) {
                return new DotsShared$TtsBriefingItem$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<DotsShared$TtsBriefingItem> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$TtsBriefingItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw null;
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
    }
}
