package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsFactChecks$FactCheckClaim extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsFactChecks$FactCheckClaim DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList factCheckClaimLines_;

    static {
        DotsFactChecks$FactCheckClaim instance;
        instance = new DotsFactChecks$FactCheckClaim();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsFactChecks$FactCheckClaim.class, instance);
    }

    private DotsFactChecks$FactCheckClaim() {
        this.factCheckClaimLines_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Dispatches protobuf-lite runtime requests by method ordinal.
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                Object[] objects = {"factCheckClaimLines_", DotsFactChecks$FactCheckClaimDescriptionLine.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            case 3:
                return new DotsFactChecks$FactCheckClaim();
            case 4:
                return new DotsFactChecks$FactCheckClaim$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsFactChecks$FactCheckClaim.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
