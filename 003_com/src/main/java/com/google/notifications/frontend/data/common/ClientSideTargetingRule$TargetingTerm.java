/*
 * Holds a negate flag and a oneof predicate as a protobuf lite message. The predicate is stored as
 * a case number plus an Object, so setting one predicate kind replaces any other. The runtime
 * reaches everything through dynamicMethod once the static block has set DEFAULT_INSTANCE.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One predicate of a targeting clause, maybe negated (numbered as the promotion's own term).
 */
public final class ClientSideTargetingRule$TargetingTerm extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientSideTargetingRule$TargetingTerm DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Holds the predicate message of the current case, and is null in a new instance, where
     * predicateCase_ is 0.
     */
    public Object predicate_;
    /**
     * A value of 0 means no predicate is set; any other value is the field number of the predicate
     * held in predicate_.
     */
    public int predicateCase_ = 0;
    /**
     * Has a has-bit in bitField0_, so an explicit false can be told from an unset flag.
     */
    public boolean negate_;

    static {
        ClientSideTargetingRule$TargetingTerm defaultInstance = new ClientSideTargetingRule$TargetingTerm();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientSideTargetingRule$TargetingTerm.class, defaultInstance);
    }

    private ClientSideTargetingRule$TargetingTerm() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Always initialized, since it has no required fields to check.
                return (byte) 1;
            case 2:
                // The four trailing classes are the message types the predicate oneof can hold;
                // they must stay in the order the info string expects, or parsed predicates get
                // the wrong type.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\5\1\1\1\5\5\0\0\0\1\u1007\0\2\74\0\3\74\0\4\74\0\5\74\0", new Object[]{"predicate_", "predicateCase_", "bitField0_", "negate_", EventCountPredicate.class, AppStatePredicate.class, IosPermissionStatePredicate.class, AndroidPermissionStatePredicate.class});
            case 3:
                return new ClientSideTargetingRule$TargetingTerm();
            case 4:
                return new ClientSideTargetingRule$TargetingTerm$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Checks again under the class lock, so that racing threads create only one
                    // parser.
                    synchronized (ClientSideTargetingRule$TargetingTerm.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals without a case raise a NullPointerException through throw null.
                throw null;
        }
    }
}
