package com.google.peoplestack;

import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessageOrBuilder;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Parser;

public final class ClientSpecificData extends GeneratedMessageLite$ExtendableMessage {
    public static final ClientSpecificData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long contactId_;
    public DynamiteExtendedData dynamiteExtendedData_;
    public boolean isPlaceholder_;
    private byte memoizedIsInitialized = 2;

    static {
        ClientSpecificData clientSpecificData = new ClientSpecificData();
        DEFAULT_INSTANCE = clientSpecificData;
        GeneratedMessageLite.registerDefaultInstance(ClientSpecificData.class, clientSpecificData);
    }

    private ClientSpecificData() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        GeneratedMessageLite$MethodToInvoke methodToInvoke2 = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientSpecificData();
            case NEW_BUILDER:
                return new ClientSpecificData$Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u1009\0\u0002\u1007\u0001\u0004\u1002\u0003", new Object[]{"bitField0_", "dynamiteExtendedData_", "isPlaceholder_", "contactId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientSpecificData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
