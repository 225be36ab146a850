/*
 * Declares a protobuf-lite message with a long, two ints and a bitField0_ word, plus two static
 * helpers that fill serverIp_ and processId_ on a message passed in. dynamicMethod serves the
 * GeneratedMessageLite base by ordinal, from field layout to a lazily made parser, and all of it
 * rests on the DEFAULT_INSTANCE built in the static block. The helpers write fields in place, so
 * calling them on DEFAULT_INSTANCE would change the value that every lookup shares.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The id of an event: the wall time in microseconds at which the client's event ids began, with the process that made them.
 */
public final class Eventid$EventIdMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Eventid$EventIdMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * The helpers below set bit 2 for serverIp_ and bit 4 for processId_.
     */
    public int bitField0_;
    public long timeUsec_;
    public int serverIp_;
    public int processId_;

    static {
        Eventid$EventIdMessage defaultInstance = new Eventid$EventIdMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Eventid$EventIdMessage.class, defaultInstance);
    }

    private Eventid$EventIdMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Names match the layout string by position, so these fields and this array must
                // change together.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\3\0\1\1\3\3\0\0\0\1\u1002\0\2\u1004\1\3\u1004\2", new Object[]{"bitField0_", "timeUsec_", "serverIp_", "processId_"});
            case 3:
                return new Eventid$EventIdMessage();
            case 4:
                return new Eventid$EventIdMessage$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Eventid$EventIdMessage.class) {
                        // The second read inside the lock stops two racing threads from each
                        // making a parser, so every caller gets the same one.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinal 1 and any unlisted ordinal reach here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }

    /** Sets serverIp: the client is its own source of ids, so the address is 0. */
    public static void _$$Nest$msetServerIp$ar$ds(Eventid$EventIdMessage message) {
        // ORing keeps any bits already set; on a fresh message, calling both helpers leaves
        // bitField0_ at 2 | 4 = 6.
        message.bitField0_ |= 2;
        message.serverIp_ = 0;
    }

    /** Sets processId to this process's id. */
    public static void _$$Nest$msetProcessId$ar$ds(Eventid$EventIdMessage message) {
        message.bitField0_ |= 4;
        // myPid returns the id of the calling process, so messages built in different processes
        // get different values here.
        message.processId_ = android.os.Process.myPid();
    }
}
