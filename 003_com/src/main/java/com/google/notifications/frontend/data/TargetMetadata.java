package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final TargetMetadata DEFAULT_INSTANCE;
    public int bitField0_;
    public Internal$ProtobufList selectionToken_;
    public int targetInfoCase_ = 0;
    public Object targetInfo_;
    public String applicationId_ = "";

    static {
        TargetMetadata targetMetadata = new TargetMetadata();
        DEFAULT_INSTANCE = targetMetadata;
        GeneratedMessageLite.registerDefaultInstance(TargetMetadata.class, targetMetadata);
    }

    private TargetMetadata() {
        Internal$ProtobufList protobufList = GeneratedMessageLite.emptyProtobufList();
        this.selectionToken_ = protobufList;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"targetInfo_", "targetInfoCase_", "bitField0_", Target.class, EndpointType$EndpointTypeVerifier.INSTANCE, "selectionToken_", "applicationId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001<\u0000\u0002\u083f\u0000\u0003\u001a\u0004\u1008\u0000", objArr);
            case 3:
                return new TargetMetadata();
            case 4:
                return new TargetMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TargetMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite$DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
