/*
 * Holds one triggering event as a protobuf-lite oneof: the value sits in event_ and the case
 * number in eventCase_. dynamicMethod hands the runtime the layout, new instances, builders and
 * the default instance, and it creates the parser on first request. There are no getters, so
 * readers and the runtime use the fields directly.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An event that triggers a promotion.
 */
public final class Promotion$TriggeringRule$TriggeringEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$TriggeringRule$TriggeringEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Whichever event member is set, or null when eventCase_ is 0.
     */
    public Object event_;
    public int eventCase_ = 0;

    static {
        Promotion$TriggeringRule$TriggeringEvent defaultInstance = new Promotion$TriggeringRule$TriggeringEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$TriggeringRule$TriggeringEvent.class, defaultInstance);
    }

    private Promotion$TriggeringRule$TriggeringEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout array gives the oneof value field, its case field, and then
                // Promotion$ClearcutEvent.class as the message type the runtime uses for that
                // member.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\1\0\1\1\1\0\0\0\1\74\0", new Object[]{"event_", "eventCase_", Promotion$ClearcutEvent.class});
            case 3:
                return new Promotion$TriggeringRule$TriggeringEvent();
            case 4:
                return new Promotion$TriggeringRule$TriggeringEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while PARSER is still null; the second read inside it
                // stops a second parser from being created.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$TriggeringRule$TriggeringEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinal 1 and any ordinal not handled above raise a NullPointerException through
                // throw null.
                throw null;
        }
    }
}
