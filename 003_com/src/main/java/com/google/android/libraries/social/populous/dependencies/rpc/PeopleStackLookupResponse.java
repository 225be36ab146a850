/*
 * Protobuf-lite message that pairs the back end's lookup response with the byte counts of its
 * call. Loading the class creates one empty instance and registers it with the runtime, so
 * builders, parsers and new instances start from it. The runtime works with the message only
 * through dynamicMethod, which returns the field layout, fresh instances, a builder, the default
 * instance or a parser created on first request.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.peoplestack.LookupResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The back end's lookup response with the call's byte counts.
 */
public final class PeopleStackLookupResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PeopleStackLookupResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the response and the network stats, kept by the runtime according to the
     * layout given in dynamicMethod.
     */
    public int bitField0_;
    public LookupResponse response_;
    public NetworkStats networkStats_;

    static {
        PeopleStackLookupResponse defaultInstance = new PeopleStackLookupResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PeopleStackLookupResponse.class, defaultInstance);
    }

    private PeopleStackLookupResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Each case answers one runtime request by its ordinal; ordinals with no case, 1 among
        // them, reach throw null and raise a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\1\1\2\2\0\0\0\1\u1009\0\2\u1009\1", new Object[]{"bitField0_", "response_", "networkStats_"});
            case 3:
                return new PeopleStackLookupResponse();
            case 4:
                return new PeopleStackLookupResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read avoids locking once the parser exists; rechecking under the
                // class lock means concurrent first callers still end up sharing one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PeopleStackLookupResponse.class) {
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
