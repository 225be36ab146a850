package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AffinityResponseContext$DeviceScoringParam extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final AffinityResponseContext$DeviceScoringParam DEFAULT_INSTANCE = new AffinityResponseContext$DeviceScoringParam();
    private int bitField0_;
    public int featureType_;
    public double weight_;
    public double exponent_ = 1.0d;

    static {
        GeneratedMessageLite.registerDefaultInstance(AffinityResponseContext$DeviceScoringParam.class, DEFAULT_INSTANCE);
    }

    private AffinityResponseContext$DeviceScoringParam() {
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
                Object[] fieldInfo = {"bitField0_", "featureType_", AffinityResponseContext$DeviceFeatureType$DeviceFeatureTypeVerifier.INSTANCE, "weight_", "exponent_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1000\u0001\u0003\u1000\u0002", fieldInfo);
            case 3:
                return new AffinityResponseContext$DeviceScoringParam();
            case 4:
                return new AffinityResponseContext$DeviceScoringParam$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                Parser result = parser;
                if (parser == null) {
                    synchronized (AffinityResponseContext$DeviceScoringParam.class) {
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
