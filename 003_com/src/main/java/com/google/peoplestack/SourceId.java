package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SourceId extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SourceId DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Object id_;
    public int idCase_ = 0;

    static {
        SourceId sourceId = new SourceId();
        DEFAULT_INSTANCE = sourceId;
        GeneratedMessageLite.registerDefaultInstance(SourceId.class, sourceId);
    }

    private SourceId() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object unused) {
        GeneratedMessageLite$MethodToInvoke getMemoizedIsInitialized = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // Ordinals follow the order of GeneratedMessageLite$MethodToInvoke.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001;\u0000\u0002;\u0000", new Object[]{"id_", "idCase_"});
        }
        if (ordinal == 3) {
            return new SourceId();
        }
        if (ordinal == 4) {
            return new SourceId$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (SourceId.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        throw new UnsupportedOperationException();
    }
}
