package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Promotion$AppStatePredicate extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Promotion$AppStatePredicate DEFAULT_INSTANCE;
    public int bitField0_;
    public Object satisfiedConditions_;
    public int satisfiedConditionsCase_ = 0;
    public String stateId_ = "";

    static {
        Promotion$AppStatePredicate promotion$AppStatePredicate = new Promotion$AppStatePredicate();
        DEFAULT_INSTANCE = promotion$AppStatePredicate;
        GeneratedMessageLite.registerDefaultInstance(
                Promotion$AppStatePredicate.class,
                promotion$AppStatePredicate);
    }

    private Promotion$AppStatePredicate() {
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
                Object[] objects = {"satisfiedConditions_", "satisfiedConditionsCase_", "bitField0_",
                        "stateId_", Promotion$IntRange.class, Promotion$StringList.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008" +
                                "\u0000\u0002<\u0000\u0003<\u0000", objects);
            case 3:
                return new Promotion$AppStatePredicate();
            case 4:
                return new Promotion$AppStatePredicate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$AppStatePredicate.class) {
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
