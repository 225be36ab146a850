/*
 * Holds a repeated list of targeting terms as a protobuf lite message, served to the runtime
 * through dynamicMethod. It has no has-bits, since a repeated field is set exactly when its list
 * is non-empty.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Terms that must all hold.
 */
public final class ClientSideTargetingRule$TargetingClause extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientSideTargetingRule$TargetingClause DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts as the library's shared empty list, so a writer must first swap in a mutable copy, as
     * SelectionTokenList does for selection tokens.
     */
    public Internal$ProtobufList term_ = emptyProtobufList();

    static {
        ClientSideTargetingRule$TargetingClause defaultInstance = new ClientSideTargetingRule$TargetingClause();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets the runtime find the default instance by class when it parses clauses
        // nested in a rule.
        GeneratedMessageLite.registerDefaultInstance(ClientSideTargetingRule$TargetingClause.class, defaultInstance);
    }

    private ClientSideTargetingRule$TargetingClause() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Always initialized, since it has no required fields to check.
                return (byte) 1;
            case 2:
                // TargetingTerm.class tells the runtime the element type of the list, which the
                // name term_ alone cannot supply.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\1\0\1\33", new Object[]{"term_", ClientSideTargetingRule$TargetingTerm.class});
            case 3:
                return new ClientSideTargetingRule$TargetingClause();
            case 4:
                return new ClientSideTargetingRule$TargetingClause$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Checks again under the class lock, so that racing threads create only one
                    // parser.
                    synchronized (ClientSideTargetingRule$TargetingClause.class) {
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
