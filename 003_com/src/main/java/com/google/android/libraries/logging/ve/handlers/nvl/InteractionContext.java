package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InteractionContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0_;
    public int interactionContext_;

    public static final InteractionContext DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        InteractionContext defaultInstance = new InteractionContext();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(InteractionContext.class, defaultInstance);
    }

    private InteractionContext() {
        super();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fields = new Object[2];
                fields[0] = "bitField0_";
                fields[1] = "interactionContext_";
                return newMessageInfo(InteractionContext.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", fields);
            }
            case 3: {
                return new InteractionContext();
            }
            case 4: {
                return new InteractionContext$Builder();
            }
            case 5: {
                return InteractionContext.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = InteractionContext.PARSER;
                if (parser == null) {
                    synchronized (InteractionContext.class) {
                        parser = InteractionContext.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(InteractionContext.DEFAULT_INSTANCE);
                            InteractionContext.PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
