/*
 * Declares a protobuf-lite message with a nested Eventid$EventIdMessage, a long counter and a
 * bitField0_ word. It answers every reflective request from the GeneratedMessageLite base in
 * dynamicMethod, chosen by ordinal: the initialization byte, the field layout, a fresh instance, a
 * builder, the default instance or the parser. Each of those relies on DEFAULT_INSTANCE, so the
 * static block must run first, and class loading makes sure it does.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The id of an event on the client: the process's base event id and a counter that rises by one per event.
 */
public final class Eventid$ClientEventIdMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Eventid$ClientEventIdMessage DEFAULT_INSTANCE;
    /**
     * Created on the first parser request and reused after that; it is volatile so another thread
     * sees either null or a fully built parser.
     */
    private static volatile Parser PARSER;
    public int bitField0_;
    public Eventid$EventIdMessage base_;
    public long clientCounter_;

    static {
        Eventid$ClientEventIdMessage defaultInstance = new Eventid$ClientEventIdMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Eventid$ClientEventIdMessage.class, defaultInstance);
    }

    private Eventid$ClientEventIdMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout string refers to these names by position, so renaming or reordering
                // the fields without changing the string and the array together breaks parsing.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\1\1\2\2\0\0\0\1\u1009\0\2\u1002\1", new Object[]{"bitField0_", "base_", "clientCounter_"});
            case 3:
                return new Eventid$ClientEventIdMessage();
            case 4:
                return new Eventid$ClientEventIdMessage$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Eventid$ClientEventIdMessage.class) {
                        // Rechecked under the lock because two threads may both pass the first
                        // null test; only the first to lock builds, and the second finds the
                        // parser set and returns the same one.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinal 1 and any unlisted ordinal land here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
