/*
 * Holds a visual element event as protobuf-lite fields: a path of node ids kept as primitive ints
 * and an action number. The runtime fills them using the layout from dynamicMethod, which also
 * supplies instances, builders, the default instance and a parser that is made once on first
 * request.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A visual element event of a promotion's targeting, as the growth kit's debug counts key it: the
 * element's node id path and the action (numbered as the notifications frontend's event).
 */
public final class Promotion$VisualElementEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$VisualElementEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * An IntList keeps the ids as primitive ints without boxing; it starts as the shared empty
     * list.
     */
    public Internal$IntList nodeIdPath_ = emptyIntList();
    /**
     * Raw action number, not a Promotion$VisualElementEvent$Action constant.
     */
    public int action_;

    static {
        Promotion$VisualElementEvent defaultInstance = new Promotion$VisualElementEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$VisualElementEvent.class, defaultInstance);
    }

    private Promotion$VisualElementEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The three names must stay in the order the encoded string expects.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\1\1\2\2\0\1\0\1\47\2\u100c\0", new Object[]{"bitField0_", "nodeIdPath_", "action_"});
            case 3:
                return new Promotion$VisualElementEvent();
            case 4:
                return new Promotion$VisualElementEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field lets threads read the parser without the lock, and the second
                // check under the lock keeps the first creation single.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$VisualElementEvent.class) {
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
