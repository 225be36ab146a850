package com.google.notifications.backend.logging;

import com.google.notifications.backend.common.EndpointType$EndpointTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetMetadataLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public Object targetInfo_;
    public int targetInfoCase_ = 0;

    private TargetMetadataLog() {
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object firstArg, Object secondArg) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0004\u0003\0\0\0\u0001<\0\u0002\u083f\0\u0004\u1008\0", new Object[]{"targetInfo_", "targetInfoCase_", "bitField0_", TargetLog.class, EndpointType$EndpointTypeVerifier.INSTANCE, "applicationId_"});
            }
            case 3: {
                return new TargetMetadataLog();
            }
            case 4: {
                return new TargetMetadataLog$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TargetMetadataLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public static final TargetMetadataLog DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public String applicationId_ = "";

    static {
        TargetMetadataLog targetMetadataLog = new TargetMetadataLog();
        GeneratedMessageLite.registerDefaultInstance(TargetMetadataLog.class, targetMetadataLog);
        DEFAULT_INSTANCE = targetMetadataLog;
    }
}
