/*
 * Carries one of two event messages in a single oneof slot, as a lite protobuf message with no
 * plain fields. event_ holds the message, and eventCase_ records which of the two classes named in
 * the schema array it is. The runtime fills both while parsing and reads both while serializing,
 * through the schema that dynamicMethod supplies.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An event that counts as a promotion's success: a Clearcut or a visual element event.
 */
public final class Promotion$SuccessRule$SuccessEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$SuccessRule$SuccessEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Either null or a ClearcutEvent or VisualElementEvent that matches eventCase_; readers must
     * check the case before casting.
     */
    public Object event_;
    /**
     * 0 means no event is set, which is the state of the default instance.
     */
    public int eventCase_ = 0;

    static {
        Promotion$SuccessRule$SuccessEvent defaultInstance = new Promotion$SuccessRule$SuccessEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$SuccessRule$SuccessEvent.class, defaultInstance);
    }

    private Promotion$SuccessRule$SuccessEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array gives the oneof's value and case fields first, then the message class
                // of each oneof member in field order.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\1\0\1\2\2\0\0\0\1\74\0\2\74\0", new Object[]{"event_", "eventCase_", Promotion$ClearcutEvent.class, Promotion$VisualElementEvent.class});
            case 3:
                return new Promotion$SuccessRule$SuccessEvent();
            case 4:
                return new Promotion$SuccessRule$SuccessEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$SuccessRule$SuccessEvent.class) {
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
