package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.graph.wire.proto.peopleapi.AffinityResponseContext;

public final class AutocompleteResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AutocompleteResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public AffinityResponseContext affinityResponseContext_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList results_ = GeneratedMessageLite.emptyProtobufList();

    static {
        AutocompleteResponse autocompleteResponse = new AutocompleteResponse();
        DEFAULT_INSTANCE = autocompleteResponse;
        GeneratedMessageLite.registerDefaultInstance(AutocompleteResponse.class, autocompleteResponse);
    }

    private AutocompleteResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        GeneratedMessageLite$MethodToInvoke methodToInvoke2 = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AutocompleteResponse();
            case NEW_BUILDER:
                return new AutocompleteResponse$Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u041b\u0002\u1009\0", new Object[]{"bitField0_", "results_", Autocompletion.class, "affinityResponseContext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AutocompleteResponse.class) {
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
