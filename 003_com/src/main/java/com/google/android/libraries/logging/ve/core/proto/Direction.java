/*
 * Direction is a lite protobuf message with one int field, cardinalDirection_, plus its presence
 * bits in bitField0_. The protobuf runtime drives it through dynamicMethod, asking by
 * MethodToInvoke ordinal for the message info, a new instance, a builder, the default instance or
 * the parser.
 */
package com.google.android.libraries.logging.ve.core.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The direction of an interaction (a UserActionEnum$CardinalDirection number).
 */
public final class Direction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Direction DEFAULT_INSTANCE;
    /**
     * The parser is made on first request; volatile lets the double-checked locking below publish
     * it fully to other threads.
     */
    private static volatile Parser PARSER;
    public int bitField0_;
    public int cardinalDirection_;

    static {
        Direction defaultInstance = new Direction();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(Direction.class, defaultInstance);
    }

    private Direction() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Answers the memoized initialized query with 1, meaning initialized.
                return (byte) 1;
            case 2:
                // The names are matched, in order, to the layout that the string encodes.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\1\1\1\1\0\0\0\1\u1004\0", new Object[]{"bitField0_", "cardinalDirection_"});
            case 3:
                return new Direction();
            case 4:
                return new Direction$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The recheck inside the lock keeps two threads from both creating a parser.
                if (parser == null) {
                    synchronized (Direction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal, 1 included, throws a NullPointerException.
                throw null;
        }
    }
}
