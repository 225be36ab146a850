package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChimeFrontendContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ChimeFrontendContext DEFAULT_INSTANCE = new ChimeFrontendContext();
    public int bitField0_;
    public long deliveredTimestampUsec_;
    public DeliveryMetadataLog deliveryMetadata_;
    public long fitbitId_;
    public ChimeFrontendContext$JobContext jobContext_;
    public LatencyInfo latencyInfo_;
    public long loggedTimestampUsec_;
    public RenderContextLog renderContext_;
    public TargetMetadataLog targetMetadata_;
    public Internal$ProtobufList threadContext_ = emptyProtobufList();
    public String clientId_ = "";
    public String obfuscatedGaiaId_ = "";
    public String obfuscatedMadisonGaiaId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ChimeFrontendContext.class, DEFAULT_INSTANCE);
    }

    private ChimeFrontendContext() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\u0010\f\u0000\u0001\u0000\u0001\u001b\u0002\u1008\u0000\u0004\u1009\u0004\u0005\u1009\u0005\u0006\u1008\u0001\u0007\u1009\u0006\t\u1002\b\n\u1002\t\u000b\u1009\u000b\f\u1008\u0002\u000e\u1002\u0003\u0010\u1009\r", new Object[]{"bitField0_", "threadContext_", ChimeFrontendContext$ThreadContext.class, "clientId_", "renderContext_", "targetMetadata_", "obfuscatedGaiaId_", "deliveryMetadata_", "loggedTimestampUsec_", "deliveredTimestampUsec_", "latencyInfo_", "obfuscatedMadisonGaiaId_", "fitbitId_", "jobContext_"});
            case 3:
                return new ChimeFrontendContext();
            case 4:
                return new ChimeFrontendContext$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChimeFrontendContext.class) {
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
