package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GcmDevicePushAddressLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final GcmDevicePushAddressLog DEFAULT_INSTANCE = new GcmDevicePushAddressLog();
    public long androidId_;
    public int bitField0_;
    public long deviceUserId_;
    public String registrationId_ = "";
    public String fetchOnlyId_ = "";
    public String applicationId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GcmDevicePushAddressLog.class, DEFAULT_INSTANCE);
    }

    private GcmDevicePushAddressLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object firstArg,
                                         Object secondArg) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfoObjects = {"bitField0_", "registrationId_", "applicationId_", "androidId_", "deviceUserId_", "fetchOnlyId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0003\u0003\u1002\u0002\u0004\u1002\u0004\u0006\u1008\u0001", messageInfoObjects);
            case 3:
                return new GcmDevicePushAddressLog();
            case 4:
                return new GcmDevicePushAddressLog$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (GcmDevicePushAddressLog.class) {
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
