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
                return newMessageInfo(DEFAULT_INSTANCE, "\1\4\0\1\1\4\4\0\0\0\1\u1004\0\2\u1004\1\3\u1004\2\4\u1004\3", new Object[]{"bitField0_", "readState_", "deletionStatus_", "systemTrayBehavior_", "countBehavior_"});
            case 3:
                return new ThreadStateUpdate();
            case 4:
                return new ThreadStateUpdate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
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
