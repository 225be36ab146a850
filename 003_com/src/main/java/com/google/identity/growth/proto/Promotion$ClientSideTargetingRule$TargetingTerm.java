package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Promotion$ClientSideTargetingRule$TargetingTerm extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Promotion$ClientSideTargetingRule$TargetingTerm DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean negate_;
    public Object predicate_;
    public int predicateCase_ = 0;

    static {
        Promotion$ClientSideTargetingRule$TargetingTerm
                promotion$ClientSideTargetingRule$TargetingTerm = new
                Promotion$ClientSideTargetingRule$TargetingTerm();
        DEFAULT_INSTANCE = promotion$ClientSideTargetingRule$TargetingTerm;
        GeneratedMessageLite.registerDefaultInstance(
                Promotion$ClientSideTargetingRule$TargetingTerm.class,
                promotion$ClientSideTargetingRule$TargetingTerm);
    }

    private Promotion$ClientSideTargetingRule$TargetingTerm() {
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
                Object[] objects = {"predicate_", "predicateCase_", "bitField0_", "negate_",
                        Promotion$EventCountPredicate.class, Promotion$AppStatePredicate.class,
                        Promotion$IosPermissionStatePredicate.class,
                        Promotion$AndroidPermissionStatePredicate.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1007" +
                                "\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000",
                        objects);
            case 3:
                return new Promotion$ClientSideTargetingRule$TargetingTerm();
            case 4:
                return new Promotion$ClientSideTargetingRule$TargetingTerm$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$ClientSideTargetingRule$TargetingTerm.class) {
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
