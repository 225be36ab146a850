/*
 * AffinityMetadata is a protobuf lite message with no schema fields. dynamicMethod answers each
 * runtime request by case, returning an initialized flag of 1, an empty message info, new
 * instances, builders, the default instance, or a parser created on first use. The static block
 * creates the one default instance and registers it before any builder or parser can reference it.
 */
package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AffinityMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AffinityMetadata DEFAULT_INSTANCE;
    /**
     * Built on first request in dynamicMethod; volatile so the double-checked lock publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser PARSER;
    public int bitField0_;

    static {
        AffinityMetadata defaultInstance = new AffinityMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AffinityMetadata.class, defaultInstance);
    }

    private AffinityMetadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The empty name list means bitField0_ is not part of the message info.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\0", new Object[]{});
            case 3:
                return new AffinityMetadata();
            case 4:
                return new AffinityMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AffinityMetadata.class) {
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
