/*
 * Message of four enum fields, each kept as a plain int number, with bitField0_ handed to the
 * runtime ahead of their names. dynamicMethod gives the protobuf lite runtime the layout that ties
 * them together, fresh instances, the builder, the default and one shared parser.
 * ThreadStateUpdateKt builds instances through the builder.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The changes to one thread's state: read, deleted, shown in the system tray, counted.
 */
public final class ThreadStateUpdate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThreadStateUpdate DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Each of these four ints holds an enum number rather than a constant, and each is 0 until
     * set.
     */
    public int readState_;
    public int deletionStatus_;
    public int systemTrayBehavior_;
    public int countBehavior_;

    static {
        ThreadStateUpdate defaultInstance = new ThreadStateUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ThreadStateUpdate.class, defaultInstance);
    }

    private ThreadStateUpdate() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The runtime matches these names by position against the layout string, so they
                // must stay in this order.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\004\000\001\001\004\004\000\000\000\001\u1004\000\002\u1004\001\003\u1004\003\004\u1004\002", new Object[]{"bitField0_", "readState_", "deletionStatus_", "systemTrayBehavior_", "countBehavior_"});
            case 3:
                return new ThreadStateUpdate();
            case 4:
                return new ThreadStateUpdate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking on the class and reading again means at most one parser is ever
                    // stored.
                    synchronized (ThreadStateUpdate.class) {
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
