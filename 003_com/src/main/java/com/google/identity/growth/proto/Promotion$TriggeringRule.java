/*
 * Holds when a promotion is shown: a list of triggering events plus one conditions message. It is
 * stored as public protobuf-lite fields that the runtime fills using the layout from
 * dynamicMethod. The default instance is registered at class load, and the parser is built lazily
 * under a class lock.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * When a promotion is shown: the events that trigger it and the conditions that must hold.
 */
public final class Promotion$TriggeringRule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$TriggeringRule DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Starts as the shared empty list, which cannot be modified.
     */
    public Internal$ProtobufList<Promotion$TriggeringRule$TriggeringEvent> event_ = emptyProtobufList();
    /**
     * Null until conditions are set or parsed.
     */
    public Promotion$TriggeringRule$TriggeringConditions conditions_;

    static {
        Promotion$TriggeringRule defaultInstance = new Promotion$TriggeringRule();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$TriggeringRule.class, defaultInstance);
    }

    private Promotion$TriggeringRule() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The name array puts Promotion$TriggeringRule$TriggeringEvent.class right after
                // event_, which gives the runtime the list's element type; this order has to match
                // the encoded string.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\1\1\2\2\0\1\0\1\33\2\u1009\0", new Object[]{"bitField0_", "event_", Promotion$TriggeringRule$TriggeringEvent.class, "conditions_"});
            case 3:
                return new Promotion$TriggeringRule();
            case 4:
                return new Promotion$TriggeringRule$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // One parser is shared by all callers: the unlocked volatile read serves the
                // common case, and the recheck under the lock handles the first race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$TriggeringRule.class) {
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
