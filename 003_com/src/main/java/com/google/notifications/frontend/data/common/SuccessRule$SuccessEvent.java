/*
 * Defines a protobuf lite message holding one event in a oneof: event_ carries the event message
 * and eventCase_ says which kind it is. dynamicMethod hands the runtime a schema naming these two
 * fields and the two event classes. It also returns new instances,
 * SuccessRule$SuccessEvent$Builder, the default instance, and a parser created once under a lock.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An event that counts as a message's success: a Clearcut or a visual element event.
 */
public final class SuccessRule$SuccessEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SuccessRule$SuccessEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Holds a ClearcutEvent or a VisualElementEvent, whichever eventCase_ names, and is null when
     * nothing is set.
     */
    public Object event_;
    /**
     * 0 means no event is set. Otherwise it holds the event's field number;
     * SuccessRule$SuccessEvent$EventCase maps 0, 1 and 2 to 1, 2 and 3.
     */
    public int eventCase_ = 0;

    static {
        SuccessRule$SuccessEvent defaultInstance = new SuccessRule$SuccessEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SuccessRule$SuccessEvent.class, defaultInstance);
    }

    private SuccessRule$SuccessEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The object array names the value and case fields, then the classes the runtime
                // instantiates for the two event kinds.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\1\0\1\2\2\0\0\0\1\74\0\2\74\0", new Object[]{"event_", "eventCase_", ClearcutEvent.class, VisualElementEvent.class});
            case 3:
                return new SuccessRule$SuccessEvent();
            case 4:
                return new SuccessRule$SuccessEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The lock and second check ensure that concurrent first calls create only one
                    // parser.
                    synchronized (SuccessRule$SuccessEvent.class) {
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
