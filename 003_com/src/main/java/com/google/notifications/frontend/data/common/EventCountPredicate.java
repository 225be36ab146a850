package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventCountPredicate extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final EventCountPredicate DEFAULT_INSTANCE;
    public int bitField0_;
    public int eventCase_;
    public Object event_;
    public int maxValueExclusive_;
    public int minValueInclusive_;

    static {
        EventCountPredicate eventCountPredicate = new EventCountPredicate();
        DEFAULT_INSTANCE = eventCountPredicate;
        GeneratedMessageLite.registerDefaultInstance(EventCountPredicate.class, eventCountPredicate);
    }

    private EventCountPredicate() {
        this.eventCase_ = 0;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object firstArg, Object secondArg) {
        Parser lockedParser;
        switch(invoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"event_", "eventCase_", "bitField0_", ClearcutEvent.class, VisualElementEvent.class, "minValueInclusive_", "maxValueExclusive_"};
                return GeneratedMessageLite.newMessageInfo(EventCountPredicate.DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003\u1004\u0000\u0004\u1004\u0001", objects);
            }
            case 3: {
                return new EventCountPredicate();
            }
            case 4: {
                return new EventCountPredicate$Builder();
            }
            case 5: {
                return EventCountPredicate.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = EventCountPredicate.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized(EventCountPredicate.class) {
                    lockedParser = EventCountPredicate.PARSER;
                    if(lockedParser == null) {
                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(EventCountPredicate.DEFAULT_INSTANCE);
                        EventCountPredicate.PARSER = lockedParser;
                    }
                }
                return lockedParser;
            }
            default: {
                throw null;
            }
        }
    }
}
