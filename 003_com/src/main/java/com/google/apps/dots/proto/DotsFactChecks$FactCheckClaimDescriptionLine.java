package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsFactChecks$FactCheckClaimDescriptionLine extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsFactChecks$FactCheckClaimDescriptionLine DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public String title_ = "";
    public String value_ = "";

    static {
        DotsFactChecks$FactCheckClaimDescriptionLine instance;
        instance = new DotsFactChecks$FactCheckClaimDescriptionLine();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsFactChecks$FactCheckClaimDescriptionLine.class, instance);
    }

    private DotsFactChecks$FactCheckClaimDescriptionLine() {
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
                Object[] objects = {"bitField0_", "title_", "value_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", objects);
            case 3:
                return new DotsFactChecks$FactCheckClaimDescriptionLine();
            case 4:
                return new DotsFactChecks$FactCheckClaimDescriptionLine$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (DotsFactChecks$FactCheckClaimDescriptionLine.class) {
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
