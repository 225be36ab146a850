/*
 * Field-less message that exists to be parsed and passed around. dynamicMethod serves the protobuf
 * lite runtime its layout, new instances, a builder, the registered default and one shared parser.
 * The static block registers DEFAULT_INSTANCE with the runtime by class before anything else in
 * the type can run.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The state of a thread as the server holds it; the program reads none of its fields.
 */
public final class ThreadState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThreadState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ThreadState defaultInstance = new ThreadState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ThreadState.class, defaultInstance);
    }

    private ThreadState() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returning 1 tells the runtime that every instance counts as initialized.
                return (byte) 1;
            case 2:
                // No field names follow the layout string, since the type declares no field
                // members.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\0", new Object[]{});
            case 3:
                return new ThreadState();
            case 4:
                return new ThreadState$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Taking the class lock and reading a second time keeps racing callers from
                    // storing two different parsers.
                    synchronized (ThreadState.class) {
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
