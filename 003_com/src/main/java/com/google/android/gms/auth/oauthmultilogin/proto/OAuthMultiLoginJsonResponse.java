/*
 * Defines a protobuf lite message with one string field, status_, whose presence is tracked in
 * bitField0_; the runtime asks dynamicMethod for instances, builders, the schema and a shared
 * parser.
 */
package com.google.android.gms.auth.oauthmultilogin.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The account service's answer to a multi-login request, as the login response carries it.
 */
public final class OAuthMultiLoginJsonResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OAuthMultiLoginJsonResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Starts empty rather than null, so reading it on an unset message gives "".
     */
    public String status_ = "";

    static {
        // The default instance is made and registered with the runtime when the class loads,
        // before any builder or parser can use it.
        OAuthMultiLoginJsonResponse defaultInstance = new OAuthMultiLoginJsonResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OAuthMultiLoginJsonResponse.class, defaultInstance);
    }

    private OAuthMultiLoginJsonResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Case 0 answers a fixed byte 1 for every instance.
                return (byte) 1;
            case 2:
                // The listed names must match the Java fields, as the runtime looks them up by
                // name.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\1\1\1\1\0\0\0\1\u1008\0", new Object[]{"bitField0_", "status_"});
            case 3:
                return new OAuthMultiLoginJsonResponse();
            case 4:
                return new OAuthMultiLoginJsonResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Made lazily once: the volatile field and the second check under the class lock
                // keep racing threads on one parser.
                if (parser == null) {
                    synchronized (OAuthMultiLoginJsonResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal throws a NullPointerException.
                throw null;
        }
    }
}
