package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GcmDevicePushAddress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GcmDevicePushAddress DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public long androidId_;
    public int bitField0_;
    public long deviceUserId_;
    public String registrationId_ = "";
    public String fetchOnlyId_ = "";
    public String applicationId_ = "";

    static {
        GcmDevicePushAddress gcmDevicePushAddress = new GcmDevicePushAddress();
        DEFAULT_INSTANCE = gcmDevicePushAddress;
        GeneratedMessageLite.registerDefaultInstance(GcmDevicePushAddress.class, gcmDevicePushAddress);
    }

    private GcmDevicePushAddress() {
    }

    public static GcmDevicePushAddress$Builder newBuilder() {
        return (GcmDevicePushAddress$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getRegistrationId() {
        return this.registrationId_;
    }

    public final String getFetchOnlyId() {
        return this.fetchOnlyId_;
    }

    public final long getAndroidId() {
        return this.androidId_;
    }

    // Generated-message operations, selected by the ordinal of the requested method.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object firstArgument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldNames = {"bitField0_", "registrationId_", "applicationId_", "androidId_", "deviceUserId_",
                        "fetchOnlyId_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0003\u0003\u1002\u0002\u0004\u1002\u0004\u0005\u1008\u0001",
                        fieldNames);
            case 3:
                return new GcmDevicePushAddress();
            case 4:
                return new GcmDevicePushAddress$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GcmDevicePushAddress.class) {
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
