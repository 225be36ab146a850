/*
 * Holds device details as flat fields: a float pixel ratio and several strings and ints, with
 * presence bits in bitField0_. It also holds two repeated lists, of Channel and of ChannelGroup
 * messages. newBuilder, the parser and the runtime all start from DEFAULT_INSTANCE, which is built
 * and registered once in the static block. dynamicMethod answers the runtime's requests by
 * ordinal, in the same way as in Channel and ChannelGroup.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The device the notifications are shown on, with its notification channels and channel groups.
 */
public final class RenderContext$DeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RenderContext$DeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public float devicePixelRatio_;
    public int sdkType_;
    public String sdkVersion_ = "";
    public String appVersion_ = "";
    public String appVersionCode_ = "";
    public String osVersion_ = "";
    public String osBuildId_ = "";
    public String osModel_ = "";
    /**
     * The int fields hold raw numbers. Nothing in this class checks them against any enum.
     */
    public int androidSdkVersion_;
    public String deviceManufacturer_ = "";
    public String deviceName_ = "";
    public int appBlockState_;
    public String countryCode_ = "";
    public int androidDeviceType_;
    /**
     * Both lists start as the shared empty protobuf list, which is immutable. Code that adds
     * entries must first swap in a mutable copy, as the addAll methods of the builders do.
     */
    public Internal$ProtobufList channel_ = emptyProtobufList();
    public Internal$ProtobufList channelGroup_ = emptyProtobufList();

    static {
        RenderContext$DeviceInfo defaultInstance = new RenderContext$DeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RenderContext$DeviceInfo.class, defaultInstance);
    }

    private RenderContext$DeviceInfo() {
    }

    public static RenderContext$DeviceInfo$Builder newBuilder() {
        // createBuilder leads to dynamicMethod's ordinal 4 case, which returns a new
        // RenderContext$DeviceInfo$Builder, so this cast holds.
        return (RenderContext$DeviceInfo$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returning 1 reports every instance as initialized without checking any field.
                return (byte) 1;
            case 2:
                // The array lists the field names in order. After channel_ and channelGroup_ it
                // gives the element class that the runtime creates for each list entry. The
                // runtime matches these names to the declared fields, so a renamed field must be
                // renamed here too.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\20\0\1\1\20\20\0\2\0\1\u1001\0\2\u1004\1\3\u1008\2\4\u1008\3\5\u1008\4\6\u1008\5\7\u1008\6\10\u1008\7\11\u1004\10\12\u1008\11\13\u1008\12\14\u1004\13\15\u1008\14\16\u1004\17\17\33\20\33", new Object[]{"bitField0_", "devicePixelRatio_", "sdkType_", "sdkVersion_", "appVersion_", "appVersionCode_", "osVersion_", "osBuildId_", "osModel_", "androidSdkVersion_", "deviceManufacturer_", "deviceName_", "appBlockState_", "countryCode_", "androidDeviceType_", "channel_", RenderContext$DeviceInfo$Channel.class, "channelGroup_", RenderContext$DeviceInfo$ChannelGroup.class});
            case 3:
                return new RenderContext$DeviceInfo();
            case 4:
                return new RenderContext$DeviceInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // This is double-checked locking on the volatile PARSER. Only the first callers
                // take the lock, and the second read inside it ensures just one parser is created.
                if (parser == null) {
                    synchronized (RenderContext$DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals without a case end here, where throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
