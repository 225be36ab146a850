/*
 * A protobuf-lite message with no fields, so only its presence carries meaning, for example as one
 * case of CustomAction's action data. dynamicMethod still answers every runtime request: the
 * schema, a new instance, a builder, the default instance and a parser that is built once.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Asks for the permissions of the prompt; it carries no fields.
 */
public final class RequestPermissionsData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestPermissionsData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;


    static {
        RequestPermissionsData defaultInstance = new RequestPermissionsData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestPermissionsData.class, defaultInstance);
    }

    private RequestPermissionsData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // With nothing to check, the message always reports itself as initialized.
                return (byte) 1;
            case 2:
                // The object array is empty because there are no fields to bind.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\0", new Object[]{});
            case 3:
                return new RequestPermissionsData();
            case 4:
                return new RequestPermissionsData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once and checked again under the class lock, so
                // concurrent first calls still create a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestPermissionsData.class) {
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
