package com.google.notifications.backend.logging;

import com.google.notifications.backend.common.RenderContext$DeviceInfo$SdkType$SdkTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RenderContextLog$DeviceInfoLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public int androidSdkVersion_;
    public int appBlockState_;
    public int bitField0_;
    public float devicePixelRatio_;
    public RenderContextLog$DeviceInfoLog$DeviceStateLog deviceState_;
    public int sdkType_;
    public int uiMode_;
    public String sdkVersion_ = "";
    public String appVersion_ = "";
    public String appVersionCode_ = "";
    public String osVersion_ = "";
    public String osBuildId_ = "";
    public String osModel_ = "";
    public String deviceManufacturer_ = "";
    public Internal$ProtobufList channel_ = emptyProtobufList();
    public Internal$ProtobufList channelGroup_ = emptyProtobufList();
    public String countryCode_ = "";
    public static final RenderContextLog$DeviceInfoLog DEFAULT_INSTANCE = new RenderContextLog$DeviceInfoLog();

    static {
        GeneratedMessageLite.registerDefaultInstance(RenderContextLog$DeviceInfoLog.class, DEFAULT_INSTANCE);
    }

    private RenderContextLog$DeviceInfoLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] messageInfoObjects = {"bitField0_", "devicePixelRatio_", "sdkType_", RenderContext$DeviceInfo$SdkType$SdkTypeVerifier.INSTANCE, "sdkVersion_", "appVersion_", "osVersion_", "osBuildId_", "osModel_", "androidSdkVersion_", "deviceManufacturer_", "channel_", ChannelLog.class, "channelGroup_", ChannelGroupLog.class, "appBlockState_", RenderContextLog$DeviceInfoLog$AppBlockStateLog$AppBlockStateLogVerifier.INSTANCE, "countryCode_", "deviceState_", "uiMode_", RenderContextLog$DeviceInfoLog$DeviceUIMode$DeviceUIModeVerifier.INSTANCE, "appVersionCode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0002\u0015\u0010\u0000\u0002\u0000\u0002\u1001\u0000\u0003\u180c\u0001\u0004\u1008\u0002\u0005\u1008\u0003\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1004\b\n\u1008\t\f\u001b\r\u001b\u000e\u180c\u000b\u000f\u1008\f\u0010\u1009\u000e\u0011\u180c\u000f\u0015\u1008\u0004", messageInfoObjects);
            case 3:
                return new RenderContextLog$DeviceInfoLog();
            case 4:
                return new RenderContextLog$DeviceInfoLog$Builder();
            case 6:
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (RenderContextLog$DeviceInfoLog.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
