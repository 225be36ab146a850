/*
 * Holds a custom UI id string and an optional Any payload, and answers the protobuf lite runtime's
 * requests for this message's default instance, schema, builder and parser through dynamicMethod.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A UI that a collaborating library renders: its id and its payload.
 */
public final class Promotion$GnpCustomUi extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$GnpCustomUi DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Starts as an empty string, so getCustomUiId returns a non-null value when no id was parsed.
     */
    public String customUiId_ = "";
    /**
     * Stays null until a payload is set, so read it through getCustomUiPayload.
     */
    public com.google.protobuf.Any customUiPayload_;

    static {
        // DEFAULT_INSTANCE is assigned before registration, so the Builder constructor and case 5
        // find it set.
        Promotion$GnpCustomUi defaultInstance = new Promotion$GnpCustomUi();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$GnpCustomUi.class, defaultInstance);
    }

    private Promotion$GnpCustomUi() {
    }

    public String getCustomUiId() {
        return customUiId_;
    }

    /**
     * An unset payload yields Any.DEFAULT_INSTANCE rather than null, so callers can read it
     * without a null check.
     */
    public Any getCustomUiPayload() {
        return customUiPayload_ == null ? Any.DEFAULT_INSTANCE : customUiPayload_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The names in the array must match the declared fields, because the runtime looks
                // them up by name; renaming a field without changing this list breaks parsing.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\1\1\2\2\0\0\0\1\u1008\0\2\u1009\1", new Object[]{"bitField0_", "customUiId_", "customUiPayload_"});
            case 3:
                return new Promotion$GnpCustomUi();
            case 4:
                return new Promotion$GnpCustomUi$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$GnpCustomUi.class) {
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
