/*
 * Supplies the protobuf-lite runtime with a message type that has no fields and, unlike its
 * siblings, no has-bit field either. Loading the class creates and registers the one default
 * instance. dynamicMethod maps the runtime's request ordinals to that instance, a new instance, a
 * new builder or a parser created on first use and reused afterwards.
 */
package com.google.identity.growth.logging.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How a promotion was displayed; the DSL sets it whole and no caller reads a field of it.
 */
public final class Client$PromoEvent$DisplayProperties extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Client$PromoEvent$DisplayProperties DEFAULT_INSTANCE;
    /**
     * Volatile so that the parser written under the lock is safely visible to readers that skip
     * the lock.
     */
    private static volatile Parser PARSER;

    static {
        Client$PromoEvent$DisplayProperties defaultInstance = new Client$PromoEvent$DisplayProperties();
        DEFAULT_INSTANCE = defaultInstance;
        // The runtime later finds the default instance by this class through the registration.
        GeneratedMessageLite.registerDefaultInstance(Client$PromoEvent$DisplayProperties.class, defaultInstance);
    }

    private Client$PromoEvent$DisplayProperties() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The empty object array means no field names are bound to the message info.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\0", new Object[]{});
            case 3:
                return new Client$PromoEvent$DisplayProperties();
            case 4:
                return new Client$PromoEvent$DisplayProperties$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Client$PromoEvent$DisplayProperties.class) {
                        // Checked again under the class lock because another thread may have
                        // stored a parser in the meantime; reusing it keeps a single parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unhandled ordinals, 1 among them, throw null and so raise a
                // NullPointerException.
                throw null;
        }
    }
}
