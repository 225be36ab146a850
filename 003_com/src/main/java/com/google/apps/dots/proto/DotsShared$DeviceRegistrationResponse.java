package com.google.apps.dots.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$DeviceRegistrationResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$DeviceRegistrationResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public DotsShared$ClientDeviceRegistration deviceRegistration_;
    public boolean forceGcmTokenSync_;
    public boolean forceInstanceIdReset_;
    public long timeoutToNextTokenSyncMillis_;
    public String userId_;

    static {
        DotsShared$DeviceRegistrationResponse dotsShared$DeviceRegistrationResponse = new DotsShared$DeviceRegistrationResponse();
        DEFAULT_INSTANCE = dotsShared$DeviceRegistrationResponse;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$DeviceRegistrationResponse.class, dotsShared$DeviceRegistrationResponse);
    }

    private DotsShared$DeviceRegistrationResponse() {
        ByteString string = ByteString.EMPTY;
        this.userId_ = "";
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0007\f\u0005\0\0\0\u0007\u1009\u0001\b\u1002\u0002\n\u1008\u0003\u000b\u1007\u0004\f\u1007\u0005", new Object[]{"bitField0_", "deviceRegistration_", "timeoutToNextTokenSyncMillis_", "userId_", "forceInstanceIdReset_", "forceGcmTokenSync_"});
            case 3:
                return new DotsShared$DeviceRegistrationResponse();
            case 4:
                return new DotsShared$DeviceRegistrationResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$DeviceRegistrationResponse.class) {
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
