/*
 * Protobuf-lite message pairing a list of client targeting events with two int bounds on how often
 * the events were seen. The runtime reads and writes the bounds, tracked in bitField0_, and the
 * event list through the schema from dynamicMethod. The builder appends events, and dynamicMethod
 * also supplies instances, builders, the default and the parser.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How often events must have been seen: the count is within [min, max).
 */
public final class Promotion$EventCountPredicate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$EventCountPredicate DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Example, using the class comment's range: min 2 and max 4 accept counts 2 and 3 but not 4.
     * Both bounds start at 0, and the range [0, 0) holds no count.
     */
    public int minValueInclusive_;
    public int maxValueExclusive_;
    /**
     * Stays the shared empty unmodifiable list until a builder replaces it with a copy, as
     * addClientEvent does.
     */
    public Internal$ProtobufList<Promotion$ClientTargetingEvent> clientEvent_ = emptyProtobufList();

    static {
        Promotion$EventCountPredicate defaultInstance = new Promotion$EventCountPredicate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$EventCountPredicate.class, defaultInstance);
    }

    private Promotion$EventCountPredicate() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\1\1\3\3\0\1\0\1\u1004\0\2\u1004\1\3\33", new Object[]{"bitField0_", "minValueInclusive_", "maxValueExclusive_", "clientEvent_", Promotion$ClientTargetingEvent.class});
            case 3:
                return new Promotion$EventCountPredicate();
            case 4:
                return new Promotion$EventCountPredicate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$EventCountPredicate.class) {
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
