package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A notification as the Android SDK renders it.
 */
public final class AndroidSdkMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AndroidSdkMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String title_ = "";
    public String text_ = "";
    public AndroidSdkMessage$Channel channel_;
    public String groupId_ = "";
    public int priority_;
    public AndroidSdkMessage$NotificationBehavior notificationBehavior_;
    // The url a click opens; no copy in the tree numbers the field: 7, the lowest free number,
    // has-bit 0x4.
    public String destinationUrl_ = "";

    static {
        AndroidSdkMessage defaultInstance = new AndroidSdkMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AndroidSdkMessage.class, defaultInstance);
    }

    // Sets the destination url as the reconnect notification does; no file gives the value, so it
    // is the field's default.
    public static void _$$Nest$msetDestinationUrl$ar$ds(AndroidSdkMessage message) {
        message.bitField0_ |= 4;
        message.destinationUrl_ = "";
    }

    private AndroidSdkMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u000b\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u1009\u0005\u0007\u1008\u0002", new Object[]{"bitField0_", "title_", "text_", "channel_", "groupId_", "priority_", "notificationBehavior_", "destinationUrl_"});
            case 3:
                return new AndroidSdkMessage();
            case 4:
                return new AndroidSdkMessage$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidSdkMessage.class) {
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
