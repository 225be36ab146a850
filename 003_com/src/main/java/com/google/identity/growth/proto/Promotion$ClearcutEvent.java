package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Promotion$ClearcutEvent extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Promotion$ClearcutEvent DEFAULT_INSTANCE;
    public int bitField0_;
    public int eventCode_;
    public int logSource_;
    public String bundleIdentifier_ = "";

    static {
        Promotion$ClearcutEvent promotion$ClearcutEvent = new Promotion$ClearcutEvent();
        DEFAULT_INSTANCE = promotion$ClearcutEvent;
        GeneratedMessageLite.registerDefaultInstance(
                Promotion$ClearcutEvent.class,
                promotion$ClearcutEvent);
    }

    private Promotion$ClearcutEvent() {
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
                        "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004" +
                                "\u0000\u0002\u1004\u0001\u0003\u1008\u0002",
                        new Object[]{"bitField0_", "logSource_", "eventCode_",
                                "bundleIdentifier_"});
            case 3:
                return new Promotion$ClearcutEvent();
            case 4:
                return new Promotion$ClearcutEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$ClearcutEvent.class) {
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
