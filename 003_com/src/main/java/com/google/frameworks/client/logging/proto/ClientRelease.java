package com.google.frameworks.client.logging.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientRelease extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public int release_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientRelease();
            case NEW_BUILDER:
                return new ClientRelease$Builder();
            case BUILD_MESSAGE_INFO:
                String text = "\u0004\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0000\u0006\u180c\u0000";
                Object[] objects = new Object[]{"bitField0_", "release_", ClientRelease$ClientReleaseType$ClientReleaseTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, text, objects);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientRelease.class) {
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

    private static volatile Parser PARSER;
    public static final ClientRelease DEFAULT_INSTANCE = new ClientRelease();

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientRelease.class, DEFAULT_INSTANCE);
    }

    private ClientRelease() {
    }
}
