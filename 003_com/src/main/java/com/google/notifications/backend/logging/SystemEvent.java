/*
 * A lite protobuf message holding one int field and its presence word. The runtime reaches it only
 * through dynamicMethod, which hands out the schema, new instances, SystemEvent$Builder, the
 * shared default and a parser made once. The default is created and registered at class load,
 * before any of those calls.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An event of the notifications system itself.
 */
public final class SystemEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SystemEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bit for systemEventType_, kept by the runtime via the schema.
     */
    public int bitField0_;
    public int systemEventType_;

    static {
        SystemEvent defaultInstance = new SystemEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SystemEvent.class, defaultInstance);
    }

    private SystemEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The names array matches the encoded string by position, so renaming or adding a
                // field means updating both.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\1\1\1\1\0\0\0\1\u1004\0", new Object[]{"bitField0_", "systemEventType_"});
            case 3:
                return new SystemEvent();
            case 4:
                return new SystemEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking on the class and checking again means only one parser is ever
                    // stored, even if first calls race.
                    synchronized (SystemEvent.class) {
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
