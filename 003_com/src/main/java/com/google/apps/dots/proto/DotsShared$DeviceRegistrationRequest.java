package com.google.apps.dots.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$DeviceRegistrationRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$DeviceRegistrationRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public DotsShared$ClientDeviceRegistration deviceRegistration_;
    public ByteString previousToken_;

    static {
        DotsShared$DeviceRegistrationRequest dotsShared$DeviceRegistrationRequest = new DotsShared$DeviceRegistrationRequest();
        DEFAULT_INSTANCE = dotsShared$DeviceRegistrationRequest;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$DeviceRegistrationRequest.class, dotsShared$DeviceRegistrationRequest);
    }

    private DotsShared$DeviceRegistrationRequest() {
        ByteString byteString = ByteString.EMPTY;
        this.previousToken_ = byteString;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0007\b\u0002\0\0\0\u0007\u100a\0\b\u1009\u0001", new Object[]{"bitField0_", "previousToken_", "deviceRegistration_"});
            case 3:
                return new DotsShared$DeviceRegistrationRequest();
            case 4:
                return new DotsShared$DeviceRegistrationRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$DeviceRegistrationRequest.class) {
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
