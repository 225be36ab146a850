package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Promotion$AndroidIntentTarget extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Promotion$AndroidIntentTarget DEFAULT_INSTANCE;
    public int bitField0_;
    public int flags_;
    public int intentType_;
    public String packageName_ = "";
    public String action_ = "";
    public String className_ = "";
    public String data_ = "";
    public Internal$ProtobufList extraData_ = emptyProtobufList();

    static {
        Promotion$AndroidIntentTarget promotion$AndroidIntentTarget =
                new Promotion$AndroidIntentTarget();
        DEFAULT_INSTANCE = promotion$AndroidIntentTarget;
        GeneratedMessageLite.registerDefaultInstance(Promotion$AndroidIntentTarget.class,
                promotion$AndroidIntentTarget);
    }

    private Promotion$AndroidIntentTarget() {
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
                Object[] objects = {"bitField0_", "packageName_", "action_", "className_", "data_",
                        "intentType_", Promotion$AndroidIntentTarget$IntentType$IntentTypeVerifier
                        .INSTANCE, "extraData_", Promotion$KeyValuePair.class, "flags_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u1008" +
                                "\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003" +
                                "\u0005\u180c" +
                                "\u0004\u0006\u001b\u0007\u1004\u0005", objects);
            case 3:
                return new Promotion$AndroidIntentTarget();
            case 4:
                return new Promotion$AndroidIntentTarget$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$AndroidIntentTarget.class) {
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
