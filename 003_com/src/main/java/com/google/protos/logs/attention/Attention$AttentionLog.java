package com.google.protos.logs.attention;

import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessageOrBuilder;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Parser;

public final class Attention$AttentionLog extends GeneratedMessageLite$ExtendableMessage {
    public static final Attention$AttentionLog DEFAULT_INSTANCE = new Attention$AttentionLog();
    private static volatile Parser<Attention$AttentionLog> PARSER;
    private int bitField0_;
    private Eventid$ClientEventIdMessage parentEventId_;
    private byte memoizedIsInitialized = 2;

    private Attention$AttentionLog() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object o, Object o1) {
        switch (invoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // A null argument marks the message as not initialized
                memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\0\u0001\u0011\u0011\u0001\0\0\u0001\u0011\u1409\u0002",
                        new Object[] {"bitField0_", "parentEventId_"});
            case 3:
                return new Attention$AttentionLog();
            case 4:
                return new Attention$AttentionLog$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily create the parser once, guarded by the class lock
                Parser<Attention$AttentionLog> parser = PARSER;
                if (parser == null) {
                    synchronized (Attention$AttentionLog.class) {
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
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Attention$AttentionLog.class, DEFAULT_INSTANCE);
    }
}
