/*
 * Holds two int bounds of a range alongside bitField0_, and answers the protobuf lite runtime's
 * dynamicMethod calls for the schema, instances, builder and parser.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A range of integers [min, max).
 */
public final class Promotion$IntRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$IntRange DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Both bounds default to 0, and nothing here checks that the minimum lies below the maximum.
     */
    public int minValueInclusive_;
    public int maxValueExclusive_;

    static {
        // Assigned before registration so that DEFAULT_INSTANCE is already set when the library or
        // a builder asks for it.
        Promotion$IntRange defaultInstance = new Promotion$IntRange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$IntRange.class, defaultInstance);
    }

    private Promotion$IntRange() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Each name in the array must equal a declared field, because the runtime binds
                // them by name.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\1\1\2\2\0\0\0\1\u1004\0\2\u1004\1", new Object[]{"bitField0_", "minValueInclusive_", "maxValueExclusive_"});
            case 3:
                return new Promotion$IntRange();
            case 4:
                return new Promotion$IntRange$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads PARSER once and rechecks it under the class lock, so only one parser is
                // created and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$IntRange.class) {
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
