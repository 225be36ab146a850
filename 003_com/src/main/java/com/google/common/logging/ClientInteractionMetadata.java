package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessageOrBuilder;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Parser;

public final class ClientInteractionMetadata extends GeneratedMessageLite$ExtendableMessage {
    private static volatile Parser<ClientInteractionMetadata> PARSER;
    public static final ClientInteractionMetadata DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ClientInteractionMetadata() {

    }

    static {
        ClientInteractionMetadata clientInteractionMetadata = new ClientInteractionMetadata();
        DEFAULT_INSTANCE = clientInteractionMetadata;
        registerDefaultInstance(ClientInteractionMetadata.class, clientInteractionMetadata);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", (Object[]) null);
            case 3:
                return new ClientInteractionMetadata();
            case 4:
                return new ClientInteractionMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ClientInteractionMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInteractionMetadata.class) {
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
}
