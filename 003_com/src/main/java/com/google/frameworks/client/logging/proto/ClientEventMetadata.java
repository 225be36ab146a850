package com.google.frameworks.client.logging.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientEventMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public ClientInfo clientInfo_;
    public int bitField0_;
    public ClientRelease releaseType_;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientEventMetadata();
            case NEW_BUILDER:
                return new ClientEventMetadata$Builder();
            case BUILD_MESSAGE_INFO:
                String text = "\u0004\u0002\u0000\u0001\u0002\u0006\u0002\u0000\u0000\u0000\u0002\u1009\u0000\u0006\u1009\u0001";
                Object[] objects = new Object[]{"bitField0_", "clientInfo_", "releaseType_"};
                return newMessageInfo(DEFAULT_INSTANCE, text, objects);
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientEventMetadata.class) {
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
    public static final ClientEventMetadata DEFAULT_INSTANCE = new ClientEventMetadata();

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientEventMetadata.class, DEFAULT_INSTANCE);
    }

    private ClientEventMetadata() {
    }
}
