package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GcmDeliveryMetadataLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final GcmDeliveryMetadataLog DEFAULT_INSTANCE = new GcmDeliveryMetadataLog();
    public int bitField0_;
    public int gcmMessageType_;
    public String gcmMessageId_ = "";
    public int gcmPriorityOriginal_;
    public int gcmPriorityDelivered_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GcmDeliveryMetadataLog.class, DEFAULT_INSTANCE);
    }

    private GcmDeliveryMetadataLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object firstArg,
                                         Object secondArg) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfoObjects = {"bitField0_", "gcmMessageId_", "gcmMessageType_", GcmDeliveryMetadataLog$GcmMessageType$GcmMessageTypeVerifier.INSTANCE, "gcmPriorityOriginal_", GcmDeliveryMetadataLog$GcmPriority$GcmPriorityVerifier.INSTANCE, "gcmPriorityDelivered_", GcmDeliveryMetadataLog$GcmPriority$GcmPriorityVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003", messageInfoObjects);
            case 3:
                return new GcmDeliveryMetadataLog();
            case 4:
                return new GcmDeliveryMetadataLog$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (GcmDeliveryMetadataLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            default:
                throw null;
        }
    }
}
