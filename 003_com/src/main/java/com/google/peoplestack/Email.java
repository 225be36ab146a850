/*
 * Declares a protobuf-lite message holding a string value, a repeated list of Email$Certificate
 * messages, an EmailSecurityInfo and an InternalExternal sub-message. The static block builds the
 * one default instance and registers it with the runtime when the class loads. dynamicMethod then
 * answers the runtime's requests by ordinal: schema, fresh instances, builders, the default and a
 * parser made once.
 */
package com.google.peoplestack;

import com.google.peoplestack.flexorgs.InternalExternal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An email contact method: its address.
 */
public final class Email extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Email DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the singular fields, named in the schema array so the runtime can set and
     * read them.
     */
    public int bitField0_;
    public String value_ = "";
    public Internal$ProtobufList certificates_ = emptyProtobufList();
    public EmailSecurityInfo securityInfo_;
    public InternalExternal internalExternal_;

    static {
        Email defaultInstance = new Email();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Email.class, defaultInstance);
    }

    private Email() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\4\0\1\1\4\4\0\1\0\1\u1008\0\2\33\3\u1009\1\4\u1009\2", new Object[]{"bitField0_", "value_", "certificates_", Email$Certificate.class, "securityInfo_", "internalExternal_"});
            case 3:
                return new Email();
            case 4:
                return new Email$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy init: the volatile read lets later calls skip the lock, and
                // the second read under the lock stops two racing threads from each creating a
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Email.class) {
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
