package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One Clearcut log record of the SDK: its entry (context and event) and the environment it ran
 * against. The first commit holds no schema for it: fields 2 and 3 are numbered here after the
 * presence bits its writers set (2 and 4); the environment keeps its number as an int.
 */
public final class ChimeFrontendLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChimeFrontendLog DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public ChimeFrontendEntry frontendEntry_;
    public int environment_;

    static {
        ChimeFrontendLog defaultInstance = new ChimeFrontendLog();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChimeFrontendLog.class, defaultInstance);
    }

    private ChimeFrontendLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\1\2\3\2\0\0\0\2\u1009\1\3\u1004\2", new Object[]{"bitField0_", "frontendEntry_", "environment_"});
            case 3:
                return new ChimeFrontendLog();
            case 4:
                return new ChimeFrontendLog$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChimeFrontendLog.class) {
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
