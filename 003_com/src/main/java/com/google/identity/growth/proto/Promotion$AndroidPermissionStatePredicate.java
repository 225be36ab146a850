package com.google.identity.growth.proto;

import com.google.identity.boq.growth.common.proto.AndroidPermissionType$AndroidPermissionTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Promotion$AndroidPermissionStatePredicate extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Promotion$AndroidPermissionStatePredicate DEFAULT_INSTANCE;
    public int bitField0_;
    public int presentPromptRequestCountLowerBoundInclusive_;
    public int type_;

    static {
        Promotion$AndroidPermissionStatePredicate promotion$AndroidPermissionStatePredicate =
                new Promotion$AndroidPermissionStatePredicate();
        DEFAULT_INSTANCE = promotion$AndroidPermissionStatePredicate;
        GeneratedMessageLite.registerDefaultInstance(
                Promotion$AndroidPermissionStatePredicate.class,
                promotion$AndroidPermissionStatePredicate);
    }

    private Promotion$AndroidPermissionStatePredicate() {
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
                Object[] objects =
                        {"bitField0_", "type_",
                                AndroidPermissionType$AndroidPermissionTypeVerifier.INSTANCE,
                                "presentPromptRequestCountLowerBoundInclusive_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c" +
                                "\u0000\u0002\u1004\u0001", objects);
            case 3:
                return new Promotion$AndroidPermissionStatePredicate();
            case 4:
                return new Promotion$AndroidPermissionStatePredicate$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$AndroidPermissionStatePredicate.class) {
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
