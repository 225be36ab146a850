/*
 * Defines a lite protobuf message with no declared fields, so every parse gives a message that
 * differs from the default only in unknown fields. dynamicMethod answers the runtime's requests
 * for the schema, a new instance, a builder, the default instance and a lazily made parser.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Asks for the permissions of the promotion's permission prompt.
 */
public final class Promotion$RequestPermissionsData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created and registered in the static block when the class is first initialized, before any
     * other member can be used.
     */
    public static final Promotion$RequestPermissionsData DEFAULT_INSTANCE;
    /**
     * Shared by all callers once it is made; it is volatile so that a parser published by one
     * thread is fully visible to other threads.
     */
    private static volatile Parser PARSER;
    public int bitField0_;

    static {
        Promotion$RequestPermissionsData defaultInstance = new Promotion$RequestPermissionsData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$RequestPermissionsData.class, defaultInstance);
    }

    private Promotion$RequestPermissionsData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // There are no required fields, so the memoized initialization check always
                // answers 1, which means initialized.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", new Object[]{});
            case 3:
                return new Promotion$RequestPermissionsData();
            case 4:
                return new Promotion$RequestPermissionsData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$RequestPermissionsData.class) {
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
