/*
 * Holds a protobuf-lite message that declares no fields. Its one shared default instance is
 * created and registered with the runtime when the class loads. The runtime drives the message
 * through dynamicMethod and picks a branch by the ordinal of the requested operation. The branches
 * report that the message is initialized, build its schema info, create a new instance or builder,
 * return the default instance, or return the parser.
 */
package com.google.apps.framework.consistency.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Consistency token header of a batch data response; the program reads none of its fields.
 */
public final class ApiaryConsistencyTokenResponseHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ApiaryConsistencyTokenResponseHeader DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;

    static {
        ApiaryConsistencyTokenResponseHeader defaultInstance = new ApiaryConsistencyTokenResponseHeader();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ApiaryConsistencyTokenResponseHeader.class, defaultInstance);
    }

    private ApiaryConsistencyTokenResponseHeader() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Answers the runtime's initialization check with 1, meaning initialized; with no
                // fields declared there is nothing to require.
                return (byte) 1;
            case 2:
                // The empty object array matches a schema that binds no field names.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\0", new Object[]{});
            case 3:
                return new ApiaryConsistencyTokenResponseHeader();
            case 4:
                return new ApiaryConsistencyTokenResponseHeader$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, so the common path costs a single
                // volatile read. The re-check under the class lock stops two threads from each
                // creating and publishing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ApiaryConsistencyTokenResponseHeader.class) {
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
