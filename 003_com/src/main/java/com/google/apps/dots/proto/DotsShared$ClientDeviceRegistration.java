package com.google.apps.dots.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientDeviceRegistration extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$ClientDeviceRegistration DEFAULT_INSTANCE;
    public int bitField0_;
    public Internal$ProtobufList channelSettingInfo_ = GeneratedMessageLite.emptyProtobufList();
    public DotsClientVersion$ClientVersionData clientVersion_;
    public int environment_;
    public boolean internalBuildRegistration_;
    public Object messagingServiceMetadata_;
    public int messagingService_;
    public int messagingServiceMetadataCase_ = 0;
    public ByteString token_ = ByteString.EMPTY;
    public String language_ = "";
    public String deviceTag_ = "";
    public boolean notificationsDisabledAtSystemLevel_;

    static {
        DotsShared$ClientDeviceRegistration defaultInstance = new DotsShared$ClientDeviceRegistration();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientDeviceRegistration.class, defaultInstance);
    }

    private DotsShared$ClientDeviceRegistration() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new DotsShared$ClientDeviceRegistration();
            case 4:
                return new DotsShared$ClientDeviceRegistration$Builder();
            case 2:
                Object[] fieldInfo = {"messagingServiceMetadata_", "messagingServiceMetadataCase_", "bitField0_", "messagingService_", DotsShared$MessagingService$MessagingServiceVerifier.INSTANCE, "token_", DotsShared$GcmMetadata.class, DotsShared$ApnsMetadata.class, "environment_", DotsConstants$ServerEnvironment$ServerEnvironmentVerifier.INSTANCE, "language_", "clientVersion_", "deviceTag_", "notificationsDisabledAtSystemLevel_", "internalBuildRegistration_", "channelSettingInfo_", DotsShared$ClientDeviceRegistration$ChannelSettingInfo.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000b\u0001\u0001\u0001\u000b\u000b\0\u0001\0\u0001\u180c\0\u0002\u100a\u0001\u0003<\0\u0004<\0\u0005\u180c\u0002\u0006\u1008\u0003\u0007\u1009\u0004\b\u1008\u0005\t\u1007\u0006\n\u1007\u0007\u000b\u001b", fieldInfo);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientDeviceRegistration.class) {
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
