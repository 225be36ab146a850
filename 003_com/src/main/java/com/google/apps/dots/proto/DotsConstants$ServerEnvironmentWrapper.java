package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Holds a server environment value.
 */
public final class DotsConstants$ServerEnvironmentWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsConstants$ServerEnvironmentWrapper DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int serverEnvironment_;

    static {
        DotsConstants$ServerEnvironmentWrapper message = new DotsConstants$ServerEnvironmentWrapper();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsConstants$ServerEnvironmentWrapper.class, message);
    }

    private DotsConstants$ServerEnvironmentWrapper() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "serverEnvironment_", DotsConstants$ServerEnvironment$ServerEnvironmentVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objects);
            case 3:
                return new DotsConstants$ServerEnvironmentWrapper();
            case 4:
                return new DotsConstants$ServerEnvironmentWrapper$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsConstants$ServerEnvironmentWrapper.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
