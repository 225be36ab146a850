/*
 * Protobuf-lite message holding a repeated list of targeting clauses. The protobuf runtime drives
 * it through dynamicMethod, asking by ordinal for its schema, new instances, builders, the default
 * instance and the parser. The static block creates and registers the one default instance before
 * any of these can be requested.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Who a promotion is for: any clause of terms that all hold.
 */
public final class Promotion$ClientSideTargetingRule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$ClientSideTargetingRule DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Starts as the shared empty list, which cannot be modified, so code adding clauses must first
     * replace it with a modifiable copy.
     */
    public Internal$ProtobufList<Promotion$ClientSideTargetingRule$TargetingClause> clause_ = emptyProtobufList();

    static {
        Promotion$ClientSideTargetingRule defaultInstance = new Promotion$ClientSideTargetingRule();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets the runtime find this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(Promotion$ClientSideTargetingRule.class, defaultInstance);
    }

    private Promotion$ClientSideTargetingRule() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow the runtime's MethodToInvoke order. Ordinal 0 asks whether the message
        // is initialized, and answering 1 means it always is, since no field is required.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\1\0\1\33", new Object[]{"clause_", Promotion$ClientSideTargetingRule$TargetingClause.class});
            case 3:
                return new Promotion$ClientSideTargetingRule();
            case 4:
                return new Promotion$ClientSideTargetingRule$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$ClientSideTargetingRule.class) {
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
