package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientDeviceRegistration$ChannelSettingInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$ClientDeviceRegistration$ChannelSettingInfo DEFAULT_INSTANCE;
    public int bitField0_;
    public String channelId_ = "";
    public String channelName_ = "";
    public int state_;

    static {
        DotsShared$ClientDeviceRegistration$ChannelSettingInfo defaultInstance = new DotsShared$ClientDeviceRegistration$ChannelSettingInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientDeviceRegistration$ChannelSettingInfo.class, defaultInstance);
    }

    private DotsShared$ClientDeviceRegistration$ChannelSettingInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new DotsShared$ClientDeviceRegistration$ChannelSettingInfo();
            case 4:
                return new DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder();
            case 2:
                Object[] fieldInfo = {"bitField0_", "state_", DotsShared$ClientDeviceRegistration$ChannelSettingInfo$State$StateVerifier.INSTANCE, "channelId_", "channelName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u180c\0\u0002\u1008\u0001\u0004\u1008\u0003", fieldInfo);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientDeviceRegistration$ChannelSettingInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
