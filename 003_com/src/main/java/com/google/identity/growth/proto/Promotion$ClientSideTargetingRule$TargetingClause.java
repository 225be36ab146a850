package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Promotion$ClientSideTargetingRule$TargetingClause extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Promotion$ClientSideTargetingRule$TargetingClause DEFAULT_INSTANCE;
    public Internal$ProtobufList term_ =
            emptyProtobufList();

    static {
        Promotion$ClientSideTargetingRule$TargetingClause
                promotion$ClientSideTargetingRule$TargetingClause = new
                Promotion$ClientSideTargetingRule$TargetingClause();
        DEFAULT_INSTANCE = promotion$ClientSideTargetingRule$TargetingClause;
        GeneratedMessageLite.registerDefaultInstance(
                Promotion$ClientSideTargetingRule$TargetingClause.class,
                promotion$ClientSideTargetingRule$TargetingClause);
    }

    private Promotion$ClientSideTargetingRule$TargetingClause() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke,
            Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001" +
                                "\u001b",
                        new Object[]{"term_",
                                Promotion$ClientSideTargetingRule$TargetingTerm.class});
            case 3:
                return new Promotion$ClientSideTargetingRule$TargetingClause();
            case 4:
                return new Promotion$ClientSideTargetingRule$TargetingClause$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$ClientSideTargetingRule$TargetingClause.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite$DefaultInstanceBasedParser
                                            (DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
