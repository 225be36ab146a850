package com.google.protos.ima;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Interval extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Interval DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public long endMs_;
    public long startMs_;

    private Interval() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", new Object[]{"startMs_", "endMs_"});
            return newMessageInfo;
        }
        if (ordinal == 3) {
            return new Interval();
        }
        if (ordinal == 4) {
            return new Interval$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (Interval.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        Interval interval = new Interval();
        DEFAULT_INSTANCE = interval;
        GeneratedMessageLite.registerDefaultInstance(Interval.class, interval);
    }

    public static Interval$Builder newBuilder() {
        return (Interval$Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
