package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AffinityResponseContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final AffinityResponseContext DEFAULT_INSTANCE = new AffinityResponseContext();
    public int affinityVersion_;
    public int bitField0_;
    public Internal$ProtobufList feature_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(AffinityResponseContext.class, DEFAULT_INSTANCE);
    }

    private AffinityResponseContext() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object extra) {
        GeneratedMessageLite$MethodToInvoke isInitializedMethod = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names and the encoded message layout
                Object[] fieldInfo = {"bitField0_", "affinityVersion_", "feature_", AffinityResponseContext$DeviceScoringParam.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0003\u001b", fieldInfo);
            case 3:
                return new AffinityResponseContext();
            case 4:
                return new AffinityResponseContext$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser result = parser;
                if (parser == null) {
                    synchronized (AffinityResponseContext.class) {
                        Parser current = PARSER;
                        result = current;
                        if (current == null) {
                            GeneratedMessageLite$DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            result = defaultInstanceBasedParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
