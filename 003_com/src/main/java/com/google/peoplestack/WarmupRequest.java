package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType$AffinityTypeVerifier;

public final class WarmupRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final WarmupRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int affinityType_;
    public int bitField0_;
    public ClientInformation clientInformation_;

    static {
        WarmupRequest warmupRequest = new WarmupRequest();
        DEFAULT_INSTANCE = warmupRequest;
        GeneratedMessageLite.registerDefaultInstance(WarmupRequest.class, warmupRequest);
    }

    private WarmupRequest() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object unused) {
        GeneratedMessageLite$MethodToInvoke getMemoizedIsInitialized = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // Ordinals follow the order of GeneratedMessageLite$MethodToInvoke.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001ဌ\u0000\u0002ဉ\u0001", new Object[]{"bitField0_", "affinityType_", Affinity$AffinityType$AffinityTypeVerifier.INSTANCE, "clientInformation_"});
        }
        if (ordinal == 3) {
            return new WarmupRequest();
        }
        if (ordinal == 4) {
            return new WarmupRequest$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (WarmupRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        throw new UnsupportedOperationException();
    }
}
