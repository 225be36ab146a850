package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.clients.proto.Device$DeviceVerifier;

public final class ClientInformation extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientInformation DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int device_;

    static {
        ClientInformation clientInformation = new ClientInformation();
        DEFAULT_INSTANCE = clientInformation;
        GeneratedMessageLite.registerDefaultInstance(ClientInformation.class, clientInformation);
    }

    private ClientInformation() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        GeneratedMessageLite$MethodToInvoke methodToInvoke2 = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientInformation();
            case NEW_BUILDER:
                return new ClientInformation$Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100c\0", new Object[]{"bitField0_", "device_", Device$DeviceVerifier.INSTANCE});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInformation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
