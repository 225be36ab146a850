/*
 * Protobuf-lite message holding a configuration name, an expiration time in seconds and a status
 * number. The runtime reads and writes the public fields by the names dynamicMethod lists, and
 * dynamicMethod answers each runtime request by its ordinal: message info, new instances and
 * builders, the shared default instance and the parser.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A certificate of an email address (written here: the first commit lacks it).
 */
public final class Email$Certificate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Email$Certificate DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String configurationName_ = "";
    public long expirationTimestampSeconds_;
    /**
     * The raw status number; Email$Certificate$Status maps 0 through 4 to 1 through 5, so a stored
     * 2 reads as 3, and anything else as 0.
     */
    public int status_;

    static {
        // Registered once at class load so the runtime can find this default instance by its
        // class.
        Email$Certificate defaultInstance = new Email$Certificate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Email$Certificate.class, defaultInstance);
    }

    private Email$Certificate() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\3\0\1\1\3\3\0\0\0\1\u1008\0\2\u1002\1\3\u1004\2", new Object[]{"bitField0_", "configurationName_", "expirationTimestampSeconds_", "status_"});
            case 3:
                return new Email$Certificate();
            case 4:
                return new Email$Certificate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read again under the class lock,
                // so threads racing here build and share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Email$Certificate.class) {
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
