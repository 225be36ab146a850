/*
 * Protobuf-lite message that pairs the back end's autocomplete response with the byte counts of
 * the call that fetched it. Loading the class creates one empty instance and registers it with the
 * runtime, and builders, parsers and new instances all start from that instance. The runtime
 * reaches the message only through dynamicMethod, which hands out the field layout, fresh
 * instances, builders, the default instance and a parser made once on first use.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.peoplestack.AutocompleteResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The back end's autocomplete response with the call's byte counts.
 */
public final class PeopleStackAutocompleteResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PeopleStackAutocompleteResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the two message fields, read and written by the runtime through the layout
     * that dynamicMethod returns.
     */
    public int bitField0_;
    public AutocompleteResponse response_;
    public NetworkStats networkStats_;

    static {
        PeopleStackAutocompleteResponse defaultInstance = new PeopleStackAutocompleteResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PeopleStackAutocompleteResponse.class, defaultInstance);
    }

    private PeopleStackAutocompleteResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the runtime's request; any ordinal without a case, 1 among
        // them, ends in throw null, which raises a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout string and the three field names go to the runtime together, and the
                // names must match the fields declared above.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\1\1\2\2\0\0\0\1\u1009\0\2\u1009\1", new Object[]{"bitField0_", "response_", "networkStats_"});
            case 3:
                return new PeopleStackAutocompleteResponse();
            case 4:
                return new PeopleStackAutocompleteResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the lock keeps two threads from each making a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PeopleStackAutocompleteResponse.class) {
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
