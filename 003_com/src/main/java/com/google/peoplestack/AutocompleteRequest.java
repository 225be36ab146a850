package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType$AffinityTypeVerifier;

public final class AutocompleteRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AutocompleteRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int affinityType_;
    public int bitField0_;
    public ClientInformation clientInformation_;
    public String query_ = "";

    static {
        AutocompleteRequest autocompleteRequest = new AutocompleteRequest();
        DEFAULT_INSTANCE = autocompleteRequest;
        GeneratedMessageLite.registerDefaultInstance(AutocompleteRequest.class, autocompleteRequest);
    }

    private AutocompleteRequest() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        GeneratedMessageLite$MethodToInvoke methodToInvoke2 = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AutocompleteRequest();
            case NEW_BUILDER:
                return new AutocompleteRequest$Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u100c\0\u0002\u1008\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "affinityType_", Affinity$AffinityType$AffinityTypeVerifier.INSTANCE, "query_", "clientInformation_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AutocompleteRequest.class) {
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
