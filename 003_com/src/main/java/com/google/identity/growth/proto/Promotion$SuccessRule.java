/*
 * Keeps a single optional int as a lite protobuf message, with a presence bit so that a value
 * explicitly set to 0 can be told apart from an unset one. The runtime gets its schema, fresh
 * instances, builders, the default and the parser through dynamicMethod. The static block
 * registers the default before any of these run.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * When a shown promotion counts as a success: its monitoring window, in seconds from display. No
 * copy numbers it; the one field the success monitoring store reads is field 1 (presence bit 1).
 */
public final class Promotion$SuccessRule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$SuccessRule DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Records whether successWindowSeconds_ was given on the wire or by a builder, which the plain
     * int alone cannot show.
     */
    public int bitField0_;
    /**
     * Zero in the default instance, so check the presence bit before treating 0 as a real value.
     */
    public int successWindowSeconds_;

    static {
        Promotion$SuccessRule defaultInstance = new Promotion$SuccessRule();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$SuccessRule.class, defaultInstance);
    }

    private Promotion$SuccessRule() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array names the presence field before the value field, the order the encoded
                // schema expects.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\1\1\1\1\0\0\0\1\u1004\0", new Object[]{"bitField0_", "successWindowSeconds_"});
            case 3:
                return new Promotion$SuccessRule();
            case 4:
                return new Promotion$SuccessRule$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$SuccessRule.class) {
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
